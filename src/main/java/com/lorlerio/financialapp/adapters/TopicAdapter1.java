/*
 * Shows cooperative-institution rows in a two-column RecyclerView grid with one fixed item layout.
 * Each bind fills the name, or a placeholder, and the logo, wires a tap that reports that row's
 * bean, and sets the cell width to half the screen width.
 */
package com.lorlerio.financialapp.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.CooperativeInstitutionBean;

import java.util.List;

public class TopicAdapter1 extends RecyclerView.Adapter<TopicAdapter1.TopicViewHolder> {

    private Context mContext;
    private List<CooperativeInstitutionBean.RowsBean> mData;
    private String type;
    /**
     * Fixed divisor: a 1080-pixel screen gives 540-pixel cells.
     */
    private int columnCount = 2;

    public TopicAdapter1(Context context, List<CooperativeInstitutionBean.RowsBean> data, String type) {
        mData = data;
        mContext = context;
        this.type = type;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zq_item, parent, false));

    }


    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {

        // A null row leaves the recycled holder exactly as it was last bound.
        final CooperativeInstitutionBean.RowsBean bean = mData.get(position);
        if (bean == null) {
            return;
        }
        if (bean.getName() != null) {
            holder.title.setText(bean.getName());
        } else {
            // Placeholder title so a nameless row does not keep a recycled view's old text.
            holder.title.setText("示例平台");
        }

        ImageLoader.getInstance().displayImage(bean.getLogoUrl(), holder.imageView);
        // Captures this row's bean; the listener is looked up at tap time, so it may be set after
        // binding.
        holder.itemView.setOnClickListener(v -> {
            if (TopicAdapter1.this.onItemClickListener != null) {
                TopicAdapter1.this.onItemClickListener.onTopicItemClick(bean);
            }
        });
        // 按列数平分屏幕宽度
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Full display width, so list padding or margins are not subtracted. The cast above needs
        // a GridLayoutManager.
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int width = screenWidth / columnCount;
        lp.width = width;

        // Setting the params again makes the new width take effect on the next layout.
        holder.itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type, since every row uses the same layout.
        return super.getItemViewType(position);

    }

    /**
     * Holds the title and logo views found in the fixed item layout; both ids must exist there.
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
     * Single listener; null means taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onTopicItemClick(CooperativeInstitutionBean.RowsBean bean);
    }

}
