// Stand-in for Fragmentation's ISupportFragment: a fragment that a SupportActivity can load.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
