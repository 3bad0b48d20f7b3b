/*
 * Supplies the four vehicle pages, each a CardFragment given its own position.
 */
package zaldara;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPagerAdapterVehile extends FragmentStateAdapter {

    /**
     * The fixed page count; positions 0 to 3 are also the valid indexes into CardFragment's image
     * list.
     */
    private static final int CARD_ITEM_SIZE = 4;

    public ViewPagerAdapterVehile(FragmentActivity fa) {
        super(fa);
    }

    @Override
    public Fragment createFragment(int position) {
        return CardFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return CARD_ITEM_SIZE;
    }
}
