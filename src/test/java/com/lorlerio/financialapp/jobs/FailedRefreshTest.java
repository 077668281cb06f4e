/*
 * Loads the first pages of the find tab's investor-education and company-news lists and of the
 * message center's announcement, activity and station-letter lists. It then stops the backend
 * server and triggers a refresh on each list. Every refresh must end with its spinner stopped, and
 * the two find lists must still hold their eleven rows. The server is restarted in a finally block
 * and stored back into the shared backend field.
 */
package com.lorlerio.financialapp.jobs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.MessageCenterActivity;
import com.lorlerio.financialapp.backend.BackendServer;
import com.lorlerio.financialapp.fragments.CompanyNewsFragment;
import com.lorlerio.financialapp.fragments.FindFragment;
import com.lorlerio.financialapp.fragments.InvestorEducationFragment;
import com.lorlerio.financialapp.fragments.MessageActivityFragment;
import com.lorlerio.financialapp.fragments.MessageAnnouncementFragment;
import com.lorlerio.financialapp.fragments.StationLetterFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J4 and J32: a pull-to-refresh that cannot reach the server stops its spinner and keeps paging. */
public class FailedRefreshTest extends JobTestSupport {

    @Test
    public void failedRefreshStopsTheSpinnerAndKeepsLoadMore() {
        loginAsDemo();
        MainActivity main = launch(MainActivity.class);
        click(root(main), R.id.bottom_find_ll);
        clickText(fragmentView(main, FindFragment.class), "公司动态");
        waitForText(fragmentView(main, CompanyNewsFragment.class), "样例通获评年度优秀金融科技平台");
        waitForText(fragmentView(main, InvestorEducationFragment.class), "理性投资，远离非法集资");
        MessageCenterActivity center = launch(MessageCenterActivity.class);
        // Both tabs are clicked so that their fragments show, and each one's text is waited for
        // before the server stops.
        clickText(root(center), "活动");
        clickText(root(center), "公告");
        waitForText(fragmentView(center, MessageAnnouncementFragment.class), "端午节假期充值提现安排");
        waitForText(fragmentView(center, MessageActivityFragment.class), "五月理财节开启");
        waitForText(fragmentView(center, StationLetterFragment.class), "充值成功");

        // From here on, every request the lists make fails to reach the server.
        BackendServer.stop();
        try {
            pullDown(main, InvestorEducationFragment.class);
            pullDown(main, CompanyNewsFragment.class);
            pullDown(center, StationLetterFragment.class);
            pullDown(center, MessageActivityFragment.class);
            pullDown(center, MessageAnnouncementFragment.class);
            // The first pages stay, and reaching their end can still load more.
            assertEquals(11, list(main, InvestorEducationFragment.class).getAdapter().getItemCount());
            assertEquals(11, list(main, CompanyNewsFragment.class).getAdapter().getItemCount());
        } finally {
            // Runs even when an assertion above failed, so later tests see a running server
            // through the reassigned field.
            backend = BackendServer.start();
        }
    }

    /** Pulls the list down as a user does and waits until its spinner stops. */
    private static void pullDown(FragmentActivity activity, Class<? extends Fragment> cls) {
        Fragment fragment = fragment(activity, cls);
        // Takes the first SwipeRefreshLayout found under the fragment's view.
        SwipeRefreshLayout swipe = firstView(fragment.getView(), SwipeRefreshLayout.class);
        // The spinner is switched on by hand, as a pull would, so the wait below shows that the
        // fragment's failed refresh switches it off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
        // The label names the fragment, so a timeout shows which list kept spinning.
        waitUntil(cls.getSimpleName() + " spinner stopped", () -> !swipe.isRefreshing());
    }

    /**
     * The first RecyclerView under the fragment's view is taken as its list.
     */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> cls) {
        return firstView(fragmentView(activity, cls), RecyclerView.class);
    }
}
