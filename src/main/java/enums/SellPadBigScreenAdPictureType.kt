package enums

/** Kinds of pictures the sell pad's big screen asks the server for; [value] is the server's type code. */
enum class SellPadBigScreenAdPictureType(val value: Int) {
    CAROUSEL_IMAGE(1)
}
