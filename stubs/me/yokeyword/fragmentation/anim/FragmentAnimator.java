// Stand-in for Fragmentation's FragmentAnimator: the transition between fragments (no fragment is
// started on top of a root one here, so it carries no animations).
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
