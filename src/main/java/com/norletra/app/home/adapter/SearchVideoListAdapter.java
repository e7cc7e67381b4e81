/*
 * Shows a ranked list of search results for a plain ListView, each row holding a title and its
 * 1-based rank in a coloured circle. Rows are reused through the ViewHolder kept in the view's
 * tag, and setList swaps in a new list and redraws.
 */
package com.norletra.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.SearchListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoListAdapter extends BaseAdapter {

    /**
     * setList stores the caller's list reference and may set it to null; getCount then reports
     * zero rows.
     */
    private List<SearchListBean.InfoBean> list = new ArrayList<>();

    Context context;

    public SearchVideoListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Overwritten with the current row's item on every getView call.
     */
    private SearchListBean.InfoBean bean;

    public void setList(List<SearchListBean.InfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertview, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated only when no reusable view is passed in; otherwise its holder is
        // read back from the tag.
        if (convertview == null) {
            viewHolder = new ViewHolder();
            convertview = LayoutInflater.from(context).inflate(R.layout.search_list_item, null);
            viewHolder.title = (TextView) convertview.findViewById(R.id.title);
            viewHolder.sort = (TextView) convertview.findViewById(R.id.sort_txt);
            convertview.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertview.getTag();
        }
        bean = list.get(i);
        viewHolder.title.setText(bean.getTitle());
        // Ranks start at 1, so position 0 shows "1".
        viewHolder.sort.setText((i + 1) + "");
        // Rank 1 gets a red circle and ranks 2 and 3 an orange one, both with white text; later
        // ranks get a red circle with dark text. Each branch sets both colour and background
        // because a reused row keeps the previous row's styling.
        if (i == 0) {
            viewHolder.sort.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.sort.setBackground(context.getResources().getDrawable(R.drawable.red_oval));
        } else if (i == 1 || i == 2) {
            viewHolder.sort.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.sort.setBackground(context.getResources().getDrawable(R.drawable.orange_oval));
        } else {
            viewHolder.sort.setBackground(context.getResources().getDrawable(R.drawable.red_oval));
            viewHolder.sort.setTextColor(context.getResources().getColor(R.color.color_222222));
        }
        return convertview;
    }

    class ViewHolder {
        TextView title, sort;
    }

   private onItemCanceListener onItemCanceListener;
    public interface  onItemCanceListener{
        void onCancelClick(int pos, ImageView imageView);
    }

    public void setCancelClickListener(onItemCanceListener onItemCanceListener) {
        this.onItemCanceListener = onItemCanceListener;
    }
}
