/*
 * Holds typed references to the text views of a leaderboard layout whose root is a
 * NestedScrollView. bind looks up each child by resource ID in a fixed order and throws on the
 * first required one that is missing; otherwise it builds the binding. getRoot returns the same
 * view that was passed to bind.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LeaderboardBinding {
    /**
     * Only text view exposed as a field; the others are reachable only inside this class.
     */
    public final NetflixTextView handleEducationCardTitle;
    /**
     * The view given to bind, kept so getRoot can hand back the inflated layout.
     */
    private final NestedScrollView rootView;

    private NetflixTextView exampleLeaderboardBronze;

    private NetflixTextView exampleLeaderboardGold;

    private NetflixTextView exampleLeaderboardSilver;

    private NetflixTextView leaderboardCardSubtitle;

    private LeaderboardBinding(NestedScrollView rootView, NetflixTextView exampleLeaderboardBronze, NetflixTextView exampleLeaderboardGold, NetflixTextView exampleLeaderboardSilver, NetflixTextView handleEducationCardTitle, NetflixTextView leaderboardCardSubtitle) {
        this.rootView = rootView;

        this.exampleLeaderboardBronze = exampleLeaderboardBronze;

        this.exampleLeaderboardGold = exampleLeaderboardGold;

        this.exampleLeaderboardSilver = exampleLeaderboardSilver;

        this.handleEducationCardTitle = handleEducationCardTitle;

        this.leaderboardCardSubtitle = leaderboardCardSubtitle;
    }

    /**
     * The passed view must be the layout's NestedScrollView, because it is cast to that type when
     * the binding is built. The variable i always holds the ID of the last view looked up, so the
     * exception names the view that failed. For example, if bronze is found but gold is not, i is
     * still example_leaderboard_gold when the throw runs. The subtitle is looked up last and is
     * never checked, so a missing subtitle does not stop the binding.
     */
    public static LeaderboardBinding bind(View view) {
        int i = R.id.example_leaderboard_bronze;
        NetflixTextView exampleLeaderboardBronze = (NetflixTextView) ViewFinder.findChildViewById(view, i);
        if (exampleLeaderboardBronze != null) {
            i = R.id.example_leaderboard_gold;

            NetflixTextView exampleLeaderboardGold = (NetflixTextView) ViewFinder.findChildViewById(view, i);
            if (exampleLeaderboardGold != null) {
                i = R.id.example_leaderboard_silver;

                NetflixTextView exampleLeaderboardSilver = (NetflixTextView) ViewFinder.findChildViewById(view, i);
                if (exampleLeaderboardSilver != null) {
                    i = R.id.handle_education_card_title;

                    NetflixTextView handleEducationCardTitle = (NetflixTextView) ViewFinder.findChildViewById(view, i);
                    if (handleEducationCardTitle != null) {
                        // The subtitle view is optional and may be null
                        return new LeaderboardBinding((NestedScrollView) view, exampleLeaderboardBronze, exampleLeaderboardGold, exampleLeaderboardSilver, handleEducationCardTitle, (NetflixTextView) ViewFinder.findChildViewById(view, R.id.leaderboard_card_subtitle));
                    }
                }
            }
        }
        // Reached only when one of the four required lookups returned null; getResourceName turns
        // the ID held in i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final NestedScrollView getRoot() {
        return this.rootView;
    }

}
