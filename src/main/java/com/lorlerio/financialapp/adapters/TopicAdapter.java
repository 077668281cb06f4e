/*
 * Feeds a list of cooperative-institution rows into a RecyclerView grid, showing each row's name
 * and logo and reporting taps to one registered listener. The type string given at construction
 * drives both steps: in onCreateViewHolder "platform" picks the platform item layout and any other
 * value the institution layout, and in onBindViewHolder "platform" gives two columns while other
 * values keep four. Each bind then sets the cell width to an equal share of the full screen width,
 * so the cells line up only when the grid's span count matches that column count.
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

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    private Context mContext;
    /**
     * Backing rows, kept by reference. getItemCount reads its size, so a null list throws there.
     */
    private List<CooperativeInstitutionBean.RowsBean> mData;
    /**
     * Must be non-null, because both view creation and binding call equals on it. Only the exact
     * value "platform" changes behaviour.
     */
    private String type;
    /**
     * Divisor for the screen width in onBindViewHolder. It starts at 4 and is set to 2 on every
     * platform bind; type never changes, so the value stays consistent.
     */
    private int columnCount=4;
    public TopicAdapter(Context context, List<CooperativeInstitutionBean.RowsBean> data,String type) {
        mData = data;
        mContext = context;
        this.type=type;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (type.equals("platform")){
            return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cooperative_platform_item, parent, false));

        }else {
            return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cooperative_institution_item, parent, false));

        }
    }


    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {

        // A null row binds nothing, so a recycled holder keeps the previous row's title, logo,
        // click target and width.
        final CooperativeInstitutionBean.RowsBean bean = mData.get(position);
        if (bean == null) {
            return;
        }
        if (bean.getName() != null) {
            holder.title.setText(bean.getName());
        } else {
            // Placeholder title for a row without a name, so a recycled view never shows a stale
            // name.
            holder.title.setText("示例平台");
        }

        ImageLoader.getInstance().displayImage(bean.getLogoUrl(), holder.imageView);
        // The lambda captures this row's bean, so a tap reports the item bound here. The listener
        // field is read at tap time, so a listener set after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (TopicAdapter.this.onItemClickListener != null) {
                TopicAdapter.this.onItemClickListener.onTopicItemClick(bean);
            }
        });
        // 按列数平分屏幕宽度
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
       // Whole display width, not the RecyclerView's own width, so padding or margins around the
       // list are not subtracted. The cast above needs GridLayoutManager layout params.
       int  screenWidth =mContext.getResources().getDisplayMetrics().widthPixels;
        if (type.equals("platform")){

            columnCount = 2;
        }
        // Integer division: a 1080-pixel screen gives 270-pixel cells with four columns and 540
        // with two.
        int width = screenWidth / columnCount;
        lp.width = width;

        // Assigning the params again requests a new layout, so the changed width takes effect.
        holder.itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always the default view type. The layout depends on type, not on position, so one view
        // type is enough.
        return super.getItemViewType(position);

    }

    /**
     * Caches the title and logo views; both ids must exist in either layout, or binding throws on
     * a null field.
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
     * At most one listener. While it is null, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onTopicItemClick(CooperativeInstitutionBean.RowsBean bean);
    }

}
