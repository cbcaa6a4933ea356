#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path, links src/main/res with Debian's aapt and writes the R classes.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
# Packages of this project whose R the code names; each gets every symbol.
app_packages="ch999.app com.ch999.cart com.ch999.product com.ch999.jiujibase com.ch999.baseres com.ch999.lib.tools
 com.ch999.lib.tools.function com.ch999.lib.tools.fastsend com.ch999.oa.base.resource"
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar-unpacked
rdir=$target/generated-sources/r
rm -rf "$work" "$rdir"
mkdir -p "$work" "$rdir" "$target/classes" "$target/test-classes"

res_args=()
for scope in main test; do
  out=$target/classes; [ "$scope" = test ] && out=$target/test-classes
  for aar in "$target"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    [ "$scope" = test ] && [ -e "$target/aars/main/$(basename "$aar")" ] && continue
    dir=$work/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    rm -f "$out"/META-INF/MANIFEST.MF "$out"/META-INF/*.SF "$out"/META-INF/*.RSA "$out"/META-INF/*.DSA
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt v1 rejects <id name=".."/> and redefined formats of android: attributes
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr[^>]*name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#(<attr[^>]*)format="[^"]*"([^>]*name="android:)#\1\2#g' {} +
      res_args+=(-S "$dir/res")
    fi
    if [ "$scope" = main ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      mkdir -p "$work/filters"; cat "$dir/R.txt" >> "$work/filters/$pkg"
    fi
  done
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" -J "$work" --output-text-symbols "$work" -F "$target/resources.ap_"

# R.java for a package: the merged symbols, or only those named in the given R.txt
write_r() {
  local pkg=$1 filter=$2 file=$rdir/${1//.//}/R.java
  mkdir -p "$(dirname "$file")"
  awk -v pkg="$pkg" -v filter="$filter" '
    BEGIN { if (filter != "") while ((getline l < filter) > 0) { split(l, f, " "); want[f[2] " " f[3]] = 1 } }
    { if (filter != "" && !(($2 " " $3) in want)) next
      kind = $1; type = $2; name = $3; $1 = $2 = $3 = ""; value = substr($0, 4)
      if (kind == "int[]") value = "{" substr(value, index(value, "{") + 1)
      body[type] = body[type] "    public static final " kind " " name " = " value ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
          print "}" }' "$work/R.txt" > "$file"
}
for pkg in $app_packages; do write_r "$pkg" ""; done
for filter in "$work"/filters/*; do write_r "$(basename "$filter")" "$filter"; done
