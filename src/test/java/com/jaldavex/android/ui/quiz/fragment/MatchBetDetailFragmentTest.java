/*
 * Tests the bet slip and the quiz list against a stub server where every user starts with 1000
 * coins and three matches carry plays. The slip is filled either directly through pick, which adds
 * a bean built here so its rate can differ from the server's, or by clicking odds on the quiz
 * list. find locates those odds by their exact shown text, and rowOf climbs from one of them to
 * its list row. The slip is emptied before each test and the screens are closed after it, and each
 * paying test logs in a different phone so that their coin counts don't mix.
 */
package com.jaldavex.android.ui.quiz.fragment;

import static com.jaldavex.android.AppUnderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldavex.android.AppUnderTest;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.match.MatchListBean;
import com.jaldavex.android.bean.match.MatchLotteryListBean;
import com.jaldavex.android.common.util.JsonUtil;
import com.jaldavex.android.common.util.calculateLotteryOrder.LotterCode;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.quiz.fragment.MatchBetBottomFragment.BetStore;
import com.jaldavex.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Odds picked on the quiz list go onto the bet slip, which places the order; the server keeps
 * it and takes the stake.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchBetDetailFragmentTest {

    /**
     * One 胜平负 play of match 21, with a single home-win item 2111 and a %s slot for its rate. The
     * server is seeded at 1.55, while pick can fill in another value.
     */
    private static final String PLAY = "{\"id\":2101,\"matchId\":21,\"name\":\"胜平负\",\"type\":1,\"isSinglable\":1,\"status\":1,"
            + "\"lotteryTypeItemList\":[{\"id\":2111,\"lotteryTypeId\":2101,\"matchId\":21,\"name\":\"主胜\",\"rateKey\":\"主胜\",\"rate\":%s,"
            + "\"rateValue\":3,\"status\":1,\"type\":1}]}";
    /**
     * Match 21 has four plays (types 1, 2, 4 and 5), match 24 has three (types 1, 2 and 5), and
     * match 22 has one; match 24 starts 30 seconds after the others.
     */
    private static final String DATA = "{\"config\":{\"heartbeatSeconds\":0},\"userDefaults\":{\"coins\":1000},"
            + "\"teams\":[{\"id\":1,\"name\":\"Home FC\"},{\"id\":2,\"name\":\"Away FC\"},{\"id\":3,\"name\":\"Hill FC\"}],"
            + "\"matches\":[{\"id\":21,\"homeId\":1,\"awayId\":2,\"startTime\":\"today 23:59:00\",\"status\":1,"
            + "\"lotteryTypeList\":[" + String.format(PLAY, "1.55") + ",{\"id\":2102,\"type\":2,\"lotteryTypeItemList\":[]},"
            + "{\"id\":2104,\"type\":4,\"lotteryTypeItemList\":[]},{\"id\":2105,\"matchId\":21,\"name\":\"半全场\",\"type\":5,\"status\":1,"
            + "\"lotteryTypeItemList\":[{\"id\":2151,\"lotteryTypeId\":2105,\"matchId\":21,\"name\":\"胜胜\",\"rateKey\":\"胜胜\",\"rate\":2.6,"
            + "\"rateValue\":33,\"status\":1,\"type\":5}]}]},"
            + "{\"id\":22,\"homeId\":2,\"awayId\":1,\"startTime\":\"today 23:59:00\",\"status\":1,\"lotteryTypeList\":[{\"id\":2201,"
            + "\"matchId\":22,\"name\":\"胜平负\",\"type\":1,\"status\":1,\"lotteryTypeItemList\":[{\"id\":2212,\"lotteryTypeId\":2201,"
            + "\"matchId\":22,\"name\":\"平\",\"rateKey\":\"平\",\"rate\":3.2,\"rateValue\":1,\"status\":1,\"type\":1}]}]},"
            + "{\"id\":24,\"homeId\":3,\"awayId\":2,\"startTime\":\"today 23:59:30\",\"status\":1,\"lotteryTypeList\":[{\"id\":2401,"
            + "\"matchId\":24,\"name\":\"胜平负\",\"type\":1,\"status\":1,\"lotteryTypeItemList\":[{\"id\":2411,\"lotteryTypeId\":2401,"
            + "\"matchId\":24,\"name\":\"主胜\",\"rateKey\":\"主胜\",\"rate\":1.9,\"rateValue\":3,\"status\":1,\"type\":1}]},"
            + "{\"id\":2402,\"type\":2,\"lotteryTypeItemList\":[]},{\"id\":2405,\"matchId\":24,\"name\":\"半全场\",\"type\":5,\"status\":1,"
            + "\"lotteryTypeItemList\":[{\"id\":2451,\"lotteryTypeId\":2405,\"matchId\":24,\"name\":\"负负\",\"rateKey\":\"负负\",\"rate\":4.1,"
            + "\"rateValue\":54,\"status\":1,\"type\":5}]}]}],"
            + "\"sections\":[{\"id\":1,\"name\":\"竞彩\"}]}";

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.startServer(DATA);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppUnderTest.stopServer(server);
    }

    @After
    public void closeScreens() {
        AppUnderTest.closeScreens();
    }

    @Before
    public void emptySlip() {
        // BetStore holds one slip per lottery code across tests, so a pick from one test would
        // otherwise carry into the next.
        BetStore.getInstance(LotterCode.JCZQ).clear2();
    }

    @Test
    public void placesTheSlipAndPaysTheStake() {
        AppUnderTest.logIn(server, "13800000021");
        pick("1.55");
        Activity host = openSlip();
        // The stake shown for the single pick is 500.
        assertTrue(((TextView) host.findViewById(R.id.tv_total_coin)).getText().toString().contains("500"));

        AppUnderTest.click(host.findViewById(R.id.tv_commit));

        await("the slip is placed", host::isFinishing);
        // The newest order is the last entry in quizOrders.
        JsonObject order = server.collection("quizOrders").get(server.collection("quizOrders").size() - 1).getAsJsonObject();
        assertEquals(500, order.get("totalAmount").getAsInt());
        assertEquals(2111, order.getAsJsonArray("picks").get(0).getAsJsonObject().get("lotteryTypeItemId").getAsInt());
        // 1000 starting coins less the 500 stake leaves 500.
        assertEquals(500, server.userByPhone("13800000021").get("coins").getAsInt());
    }

    @Test
    public void changedOddsAreAskedAboutAndPlacedAtTheNewRate() {
        AppUnderTest.logIn(server, "13800000022");
        // The slip holds 1.40 while the server has 1.55, so committing must first ask about the
        // change.
        pick("1.40");
        Activity host = openSlip();

        AppUnderTest.click(host.findViewById(R.id.tv_commit));

        ConfirmDialogFragment ask = AppUnderTest.awaitFragment(host, ConfirmDialogFragment.class);
        // No coins are taken while the question is open.
        assertEquals(1000, server.userByPhone("13800000022").get("coins").getAsInt());
        AppUnderTest.click(ask.getDialog().findViewById(R.id.btn_confirm));
        await("the slip is placed", host::isFinishing);
        JsonObject order = server.collection("quizOrders").get(server.collection("quizOrders").size() - 1).getAsJsonObject();
        // After confirming, the order is placed at the server's 1.55, not at the 1.40 the slip
        // held.
        assertEquals(1.55, order.getAsJsonArray("picks").get(0).getAsJsonObject().get("rate").getAsDouble(), 1e-9);
        assertEquals(500, server.userByPhone("13800000022").get("coins").getAsInt());
    }

    @Test
    public void oddsPickedOnTheQuizListGoOnTheSlip() {
        AppUnderTest.logIn(server, "13800000023");
        Activity quiz = AppUnderTest.open(QuizFragment.class, null).get();
        // 平3.20 belongs to match 22, so its appearance means both matches' odds are shown; the
        // label is the play name and the rate as one text.
        await("the odds of both matches", () -> find(quiz.getWindow().getDecorView(), "平3.20") != null);

        AppUnderTest.click(find(quiz.getWindow().getDecorView(), "主胜1.55"));
        AppUnderTest.click(find(quiz.getWindow().getDecorView(), "平3.20"));

        await("the bet bar counts both", () -> AppUnderTest.shownTexts(quiz).contains("已选2场比赛"));
        // With two matches picked, the bet type 2串1 is offered.
        assertTrue(AppUnderTest.shownTexts(quiz).contains("2串1"));
        AppUnderTest.click(find(quiz.getWindow().getDecorView(), "投注"));
        Activity slip = AppUnderTest.open(AppUnderTest.nextStarted(quiz)).get();
        // 2串1 of 100 coins five times: 500 × 1.55 × 3.20.
        await("the bonus range", () -> AppUnderTest.shownTexts(slip).contains("预计奖金：2480 ~ 2480"));
        assertTrue(AppUnderTest.shownTexts(slip).containsAll(java.util.Arrays.asList("主胜", "平")));
    }

    @Test
    public void aFurtherPlayPickedInMorePlaysGoesOnTheBetBar() {
        Activity quiz = AppUnderTest.open(QuizFragment.class, null).get();
        await("the list", () -> find(quiz.getWindow().getDecorView(), "平3.20") != null);
        // Match 21, the only one with more than three plays, comes first.
        AppUnderTest.click(find(quiz.getWindow().getDecorView(), quiz.getString(R.string.more_quiz)));
        await("the half/full time grid", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "胜胜\n2.60") != null);

        AppUnderTest.click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "胜胜\n2.60"));
        AppUnderTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.commit));

        await("the bet bar counts it", () -> AppUnderTest.shownTexts(quiz).contains("已选1场比赛"));
        // getLotteryBets(21, 2105) returns match 21's 半全场 play, which now holds item 2151.
        assertEquals(2151, BetStore.getInstance(LotterCode.JCZQ).getLotteryBets(21, 2105).get(0).getId());
    }

    @Test
    public void aMatchWithThreePlaysOffersTheThirdInMorePlays() {
        Activity quiz = AppUnderTest.open(QuizFragment.class, null).get();
        await("the list", () -> find(quiz.getWindow().getDecorView(), "主胜1.55") != null);
        // The row's list is found from a shown odds view and then scrolled to its last item to
        // bring match 24 into view.
        RecyclerView list = rowOf(find(quiz.getWindow().getDecorView(), "主胜1.55")).second;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await("the last match", () -> find(quiz.getWindow().getDecorView(), "主胜1.90") != null);
        View row = rowOf(find(quiz.getWindow().getDecorView(), "主胜1.90")).first;

        // Match 24's own more button is used, because find would return the first more_quiz text
        // shown.
        AppUnderTest.click(row.findViewById(R.id.tv_quiz_more));

        await("its half/full time grid", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "负负\n4.10") != null);
    }

    /**
     * The list row that holds the view, and its list.
     */
    private static Pair<View, RecyclerView> rowOf(View view) {
        // The view must sit inside a RecyclerView; the loop stops at the first ancestor whose
        // parent is one.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return Pair.create(view, (RecyclerView) view.getParent());
    }

    /**
     * The shown text view with the text, or null.
     */
    private static View find(View view, String text) {
        // The search is depth-first in child order, so the first shown match wins. The text must
        // equal the whole label, and views that are not shown are never returned.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The home win of match 21 at the given rate, put on the slip as the quiz list does.
     */
    private static void pick(String rate) {
        // The match and play are built here rather than loaded, and are passed to addBet the way
        // the quiz list passes them.
        MatchListBean match = JsonUtil.fromJson("{\"id\":21,\"homeName\":\"Home FC\",\"awayName\":\"Away FC\",\"status\":1}", MatchListBean.class);
        MatchLotteryListBean play = JsonUtil.fromJson(String.format(PLAY, rate), MatchLotteryListBean.class);
        BetStore.getInstance(LotterCode.JCZQ).addBet(match, play, play.getLotteryTypeItemList().get(0));
    }

    private static Activity openSlip() {
        Bundle args = new Bundle();
        // The slip reads its lottery code from the LOTTERCODE argument.
        args.putSerializable("LOTTERCODE", LotterCode.JCZQ);
        return AppUnderTest.open(MatchBetDetailFragment.class, args).get();
    }
}
