// Stand-in for Fragmentation's SupportFragment: a support Fragment that a SupportActivity can load.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {
}
