/*
 * Shows cooperative-institution rows in a three-column RecyclerView grid with one fixed item
 * layout. Binding fills the name, or a placeholder, and the logo, reports taps with the row's bean
 * to the registered listener, and sizes each cell to a third of the screen width.
 */
package com.lorlerio.financialapp.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.CooperativeInstitutionBean;

import java.util.List;

public class TopicAdapter2 extends RecyclerView.Adapter<TopicAdapter2.TopicViewHolder> {

    private Context mContext;
    private List<CooperativeInstitutionBean.RowsBean> mData;
    private String type;
    /**
     * Divisor for the screen width; integer division drops the remainder, so 1080 and 1081 pixels
     * both give 360-pixel cells.
     */
    private int columnCount = 3;

    public TopicAdapter2(Context context, List<CooperativeInstitutionBean.RowsBean> data, String type) {
        mData = data;
        mContext = context;
        this.type = type;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.second_zq_item, parent, false));

    }


    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {

        final CooperativeInstitutionBean.RowsBean bean = mData.get(position);
        // A null row skips binding, so the recycled holder keeps its previous content and click
        // target.
        if (bean == null) {
            return;
        }
        if (bean.getName() != null) {
            holder.title.setText(bean.getName());
        } else {
            // Placeholder title for a row with no name.
            holder.title.setText("示例平台");
        }
        ImageLoader.getInstance().displayImage(bean.getLogoUrl(), holder.imageView);
        // The bean is captured per bind, so each tap reports the row last bound to this view.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                Log.i("93249293493294923","11111111111111111111111");
                onItemClickListener.onTopicItemClick(bean);
            }
        });
        // 按列数平分屏幕宽度
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Measured from the whole display, not from the list, and the cast above needs a
        // GridLayoutManager.
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int width = screenWidth / columnCount;
        lp.width = width;
        // Reassigning the params requests a new layout with the computed width.
        holder.itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one layout, so the default view type suffices.
        return super.getItemViewType(position);

    }

    /**
     * Looks up the title and logo once per created view; both ids must exist in the item layout.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView imageView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_institution);
            imageView = (ImageView) itemView.findViewById(R.id.iv_institution);

        }
    }

    /**
     * Single listener; while it is null, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onTopicItemClick(CooperativeInstitutionBean.RowsBean bean);
    }

}
