/*
 * Binds each StoreBean in the list to one store card of a selection dialog, showing name, address,
 * a bracketed status, distance, opening time, an optional type tag and a highlighted look for the
 * selected store. convert runs for every bound row and reads the shared selectedId plus two
 * paddings computed once in the constructor. A change made through setSelectedId therefore appears
 * only when rows are bound again. Tapping a row's wechat view opens a WechatStoreDialog for that
 * row's store id.
 */
package com.ch999.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.ch999.cart.R;
import com.ch999.commonUI.DisplayUtils;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.view.WechatStoreDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scorpio.mylib.Tools.StringTools;

import java.util.List;

public class DialogStoreAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {

    private Context context;
    /**
     * Starts at -1, so no card is highlighted until setSelectedId is called, unless a store's own
     * id is -1.
     */
    private int selectedId = -1;
    private int paddingLarge;
    private int paddingSmall;

    public DialogStoreAdapter(Context context, List<StoreBean> data) {
        super(R.layout.item_cart_confirm_select_store_layout, data);
        this.context = context;
        // Converted from 12dp and 8dp to pixels once here, so each bind reuses them instead of
        // converting per row.
        paddingLarge = DisplayUtils.dpToPx(context, 12);
        paddingSmall = DisplayUtils.dpToPx(context, 8f);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreBean item) {
        ConstraintLayout itemView = helper.getView(R.id.ll_root);
        TextView tvStoreType = helper.getView(R.id.storetype);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvDistance = helper.getView(R.id.tv_distance);
        TextView tvOpenTime = helper.getView(R.id.tv_open_time);
        ConstraintLayout clContent = helper.getView(R.id.cl_content);
        TextView tvCurrent = helper.getView(R.id.current_tag);
        // The listener is set again on every bind, so a recycled row opens the dialog for the item
        // it shows now, not the one it showed before.
        helper.getView(R.id.tiv_wechat).setOnClickListener(v -> {
            onWechatClick(item, v);
        });

        if (item.getKind1() == 3) {
            tvStoreType.setVisibility(View.VISIBLE);
        } else {
            tvStoreType.setVisibility(View.GONE);
        }
        // Both branches set the background and the tag explicitly, because a recycled row would
        // otherwise keep the previous store's selected look.
        if (item.getId() == selectedId) {
            clContent.setBackgroundResource(R.drawable.cornerbg_gray8_red);
            tvCurrent.setVisibility(View.VISIBLE);
        } else {
            tvCurrent.setVisibility(View.GONE);
            clContent.setBackgroundResource(R.drawable.cornerbg_fafafa8);
        }
        // Top padding follows the tag set just above: 0 when the current tag shows, otherwise
        // paddingSmall (8dp). Left and bottom use 12dp and right is 0.
        clContent.setPadding(paddingLarge, tvCurrent.getVisibility() == View.VISIBLE ? 0 : paddingSmall, 0, paddingLarge);
        if (!StringTools.isEmpty(item.getStatusText())) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("[" + item.getStatusText() + "]");
            // Status codes 2, 3 and 7 colour the text with es_o1, and every other code with es_r.
            if (item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 7) {
                tvStatus.setTextColor(ColorUtils.getColor(R.color.es_o1));
            } else {
                tvStatus.setTextColor(ColorUtils.getColor(R.color.es_r));
            }
        } else {
            tvStatus.setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getName());
        ((TextView) helper.getView(R.id.tv_city_details)).setText(item.getAddress());
        tvDistance.setVisibility(StringTools.isEmpty(item.getDistance()) ? View.GONE : View.VISIBLE);
        tvDistance.setText(item.getDistance());
        tvOpenTime.setVisibility(StringTools.isEmpty(item.getOpenTime()) ? View.GONE : View.VISIBLE);
        tvOpenTime.setText("营业时间 " + item.getOpenTime());
        // The first row (position 0) gets no top padding and every later row gets 12dp, so
        // position 3 sits 12dp below position 2.
        itemView.setPadding(paddingLarge, helper.getAdapterPosition() == 0 ? 0 : paddingLarge, paddingLarge, 0);
    }

    /**
     * Only stores the id; the caller must refresh the adapter for already bound rows to show the
     * new selection.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    private void onWechatClick(StoreBean data, View v) {
        WechatStoreDialog dialog = new WechatStoreDialog(context);
        // The int id is passed as its decimal string, so 105 becomes "105".
        dialog.setStoreId(data.getId() + "");
        dialog.show();
    }
}
