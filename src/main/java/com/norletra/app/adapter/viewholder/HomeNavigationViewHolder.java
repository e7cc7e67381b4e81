/*
 * Four fixed entry cells with no bound data. A tap on a cell reports its index, from 0 to 3, with
 * an empty string as the payload. The cell views are looked up with findViewById in the
 * constructor, not through binding annotations.
 */
package com.norletra.app.adapter.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import com.norletra.app.R;
import com.norletra.app.adapter.vlayout.ItemClickListener;
import com.norletra.app.adapter.vlayout.VBaseHolder;

public class HomeNavigationViewHolder extends VBaseHolder<String> {
    private RelativeLayout rlOne;
    private RelativeLayout rlTwo;
    private RelativeLayout rlThree;

    public HomeNavigationViewHolder(View itemView) {
        super(itemView);
        rlOne = (RelativeLayout) itemView.findViewById(R.id.rl_one);
        rlTwo = (RelativeLayout) itemView.findViewById(R.id.rl_two);
        rlThree = (RelativeLayout) itemView.findViewById(R.id.rl_three);
        // rlFour is declared below the constructor. Field initialisation order does not matter,
        // because it has no initializer and is only assigned here.
        rlFour = (RelativeLayout) itemView.findViewById(R.id.rl_four);
    }
    private RelativeLayout rlFour;

    @Override
    public void setListener(ItemClickListener listener) {
        super.setListener(listener);
        rlOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reported index is the cell's fixed order: one is 0, two is 1, three is 2 and
                // four is 3.
                mListener.onItemClick(view, 0, "");
            }
        });
        rlTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(view, 1, "");
            }
        });
        rlThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(view, 2, "");
            }
        });
        rlFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClick(view, 3, "");
            }
        });

    }
}
