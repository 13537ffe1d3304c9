/*
 * Robolectric tests that build the game screens and ProcessUtil texts from JSON game data and
 * check exact texts, colours, visibility and clickability. Most tests call load, which writes
 * game.json into the app's files directory and refreshes the GameContext singleton before any
 * activity is set up; a few call write alone, with no refresh. Screens that read a selected slot
 * get it through the GameSession singleton, set before setup.
 */
package com.game.sh_crew.rebuildingsagachina.RsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.sh_crew.rebuildingsagachina.GameContext;
import com.game.sh_crew.rebuildingsagachina.GameSession;
import com.game.sh_crew.rebuildingsagachina.RsProcess.ProcessUtil;
import com.game.sh_crew.rebuildingsagachina.data.SaveData;
import com.game.sh_crew.rebuildingsagachina.data.WalkConversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Two party members: Tau with all defaults, so level 1, and Frol at level 4 with one sword
     * equipped; unquoted keys are accepted by the org.json parser.
     */
    private static final String PARTY = "charactors:[{id:charactor_tau},{id:charactor_frol,level:4,equip:item_sword,equipCount:1}]";

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int colour(ImageView image) {
        // Only the top-left pixel is read, and the cast fails unless the drawable is a
        // BitmapDrawable.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static void write(String json) throws Exception {
        // Files.writeString replaces any earlier game.json.
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "game.json").toPath(), json);
    }

    /**
     * Package-private so ScreenLauncher loads a file the same way.
     */
    static void load(String json) throws Exception {
        write(json);
        GameContext.getInstance().refresh();
    }

    @Test
    public void explainTextByIndexElseDefault() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        String[] texts = {"Instant", "Slow", "Normal", "Fast", "Instant"};
        // texts is shifted by one: i = -1 expects Instant, 0 to 2 expect Slow, Normal and Fast,
        // and 3, past those, falls back to Instant.
        for (int i = -1; i < 4; i++) {
            assertTrue(ProcessUtil.getExplainText(i, activity).startsWith("\nHow the text is shown\n\n" + texts[i + 1] + ":"));
        }
    }

    @Test
    public void moneyTextsShowMoneyAndTheirOwnLine() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        load("{player:{money:1200}}");
        // The gap after Money is a full-width space; the two texts differ only in their second
        // line.
        assertEquals("Money　1200 Ω\nChoose a character to see their status.\n", ProcessUtil.getMoneyStatusText(activity));
        assertEquals("Money　1200 Ω\nChoose what to buy.\n", ProcessUtil.getMoneyStatusTextAlt(activity));
    }

    @Test
    public void charactorIdIsFirstAfterFourChaptersElseLastSelectable() {
        SaveData save = new SaveData();
        save.charactorIds = List.of("charactor_giovanni", "charactor_frol", "charactor_nastasia", "charactor_campanella");
        save.clearedChapters = List.of("1", "2", "3", "4");
        // Four cleared chapters expect the first id; three expect the third, at index 2, so the
        // pick moves with the cleared count.
        assertEquals("charactor_giovanni", ProcessUtil.getCharactorId(save));
        save.clearedChapters = List.of("1", "2", "3");
        assertEquals("charactor_nastasia", ProcessUtil.getCharactorId(save));
    }

    @Test
    public void gameStartShowsTheSaves() throws Exception {
        // The path is relative to the test run's working directory, and every expected slot text
        // below comes from that file.
        load(Files.readString(Path.of("example/game.json")));
        ActivityGameStart activity = Robolectric.setupActivity(ActivityGameStart.class);
        List<ActivityGameStart.SaveSlotView> slots = activity.getSlots();
        assertEquals("Welcome back/Go on from where you rested", text(activity.getTitleText()) + "/" + text(activity.getSubtitle()));
        assertEquals("Save 1\nDay 3\n\nFrol rests at the square\n", text(slots.get(0).text));
        assertEquals(Color.rgb(60, 160, 80), colour(slots.get(0).icon));
        assertEquals("Save 3\nDay 9\n\nGiovanni\nChapter 5, the gate\n", text(slots.get(2).text));
        assertEquals(Color.GRAY, slots.get(1).text.getCurrentTextColor());
        assertFalse(slots.get(3).button.isClickable());
    }


    @Test
    public void newgameStoryModeOpensTheSquare() throws Exception {
        load("{stage:1,introPlayed:true,player:{walks:[walk_morning]}}");
        ActivityNewgame activity = Robolectric.setupActivity(ActivityNewgame.class);
        assertEquals("Giovanni's story/Campanella's story", text(activity.getGioName()) + "/" + text(activity.getCamName()));
        assertEquals(Color.rgb(150, 70, 180), colour(activity.getGioImage()));
        assertFalse(activity.getPhiroPanel().isShown() || activity.getNastasiaPanel().isShown());
        activity.getGioImage().performClick();
        // getNextStartedActivity returns the intent recorded for the click, null if none was
        // started.
        assertEquals(ActivitySquare.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newGameKeepsSlotsClickableAndGreysClearedCharactors() throws Exception {
        load("{player:{available:[charactor_frol]}}");
        ActivityGameStart start = Robolectric.setupActivity(ActivityGameStart.class);
        assertEquals("New game", text(start.getTitleText()));
        assertTrue(start.getSlots().get(0).button.isClickable());
        ActivityNewgame activity = Robolectric.setupActivity(ActivityNewgame.class);
        assertEquals(Color.GRAY, activity.getCamName().getCurrentTextColor());
        // Any colour other than grey passes.
        assertTrue(activity.getGioName().getCurrentTextColor() != Color.GRAY);
    }

    @Test
    public void squareKeepsTheWalkWhoseConditionHolds() throws Exception {
        // Three walk_night entries come before walk_morning, yet the walk stored under Walk must
        // be walk_morning.
        load("{player:{walks:[walk_night,walk_night,walk_night,walk_morning]}}");
        Robolectric.setupActivity(ActivitySquare.class);
        assertEquals("walk_morning", ((WalkConversation) GameContext.getInstance().get("Walk")).id);
    }

    @Test
    public void statusShowsCharactorsAndHidesEmptySlots() throws Exception {
        // Only write is called here, without the GameContext refresh that load does.
        write("{player:{money:50," + PARTY + "}}");
        ActivityStatus activity = Robolectric.setupActivity(ActivityStatus.class);
        assertEquals("Frol Lv 4", text(activity.getSlots().get(1).getLabel()));
        // subList(2, 5) covers slots 2 to 4, the ones past the two party members.
        for (ActivityStatus.StatusSlotView slot : activity.getSlots().subList(2, 5)) {
            assertFalse(slot.getPortrait().isShown() || slot.getLabel().isShown());
        }
        assertTrue(text(activity.getTotalText()).startsWith("Money　50 Ω"));
    }

    @Test
    public void statusWithNoCharactorsFinishes() {
        // Nothing is loaded or written in this test.
        assertTrue(Robolectric.setupActivity(ActivityStatus.class).isFinishing());
    }

    @Test
    public void formationClickShowsTheNewLevelInThatSlotAlone() throws Exception {
        load("{player:{" + PARTY + "}}");
        ActivityStatusFormation activity = Robolectric.setupActivity(ActivityStatusFormation.class);
        // After setup the file is rewritten, unrefreshed, with both levels at 9: "4" becomes "9"
        // for Frol and Tau gains level:9; after clicking Frol's slot only it shows 9, while Tau
        // keeps level 1.
        write("{player:{" + PARTY.replace("4", "9").replace("tau}", "tau,level:9}") + "}}");
        activity.getViews().get(1).getText().performClick();
        assertEquals("Frol Lv 9\nHP 140, equip Sword", text(activity.getViews().get(1).getText()));
        assertEquals("Tau Lv 1\nHP 60, equip -", text(activity.getViews().get(0).getText()));
    }

    @Test
    public void fellowClickTurnsThatNameYellow() throws Exception {
        load("{player:{available:[charactor_frol,charactor_phiro]}}");
        List<ActivityFellowAdd.FellowSlotView> views = Robolectric.setupActivity(ActivityFellowAdd.class).getViews();
        views.get(1).nameText.performClick();
        assertEquals(Color.YELLOW, views.get(1).nameText.getCurrentTextColor());
        assertEquals(Color.WHITE, views.get(0).nameText.getCurrentTextColor());
        // Two names are available, so the third slot is hidden.
        assertFalse(views.get(2).nameText.isShown());
    }

    private static ActivityStatusEquip equipOf(int charactor, String items) throws Exception {
        load("{player:{" + PARTY + ",items:[" + items + "]}}");
        // The index picks the party member the equip screen opens for: 0 is Tau, 1 is Frol.
        GameSession.getInstance().getSlot("ActivityStatusFormation").setIndex(charactor);
        return Robolectric.setupActivity(ActivityStatusEquip.class);
    }

    @Test
    public void equipListMarksEachItemForTheCharactorAndPages() throws Exception {
        // Five entries with item_bow and item_herb twice each; the paging checks fit four rows a
        // page, as page 2 holds only the fifth entry, Bow, and leaves row 1 invisible.
        String items = "{id:item_sword,count:1,max:2},{id:item_bow,max:1},{id:item_herb,max:3},{id:item_herb},{id:item_bow,max:1}";
        ActivityStatusEquip activity = equipOf(1, items);
        Map<Integer, TextView> rows = activity.getEquipViews();
        assertEquals(Color.YELLOW, rows.get(0).getCurrentTextColor());
        assertFalse(rows.get(0).isClickable());
        assertEquals(Color.WHITE, rows.get(1).getCurrentTextColor());
        assertTrue(rows.get(1).isClickable());
        assertEquals(0.4f, rows.get(2).getAlpha(), 0);
        assertEquals(0.4f, activity.getSortButton().getAlpha(), 0);
        activity.getNextButton().performClick();
        assertEquals("Bow", text(rows.get(0)));
        assertEquals(View.INVISIBLE, rows.get(1).getVisibility());
        assertEquals(1f, activity.getSortButton().getAlpha(), 0);
        // Reloading the same items for Tau turns the sword row white and dims the bow row, so the
        // marks follow the selected character.
        rows = equipOf(0, items).getEquipViews();
        assertEquals(Color.WHITE, rows.get(0).getCurrentTextColor());
        assertEquals(0.4f, rows.get(1).getAlpha(), 0);
    }

    @Test
    public void itemListSelectsAndPages() throws Exception {
        load("{player:{items:[{id:item_sword},{id:item_bow},{id:item_herb},{id:item_bow},{id:item_herb}]}}");
        // Slot 0 selected before setup must show as the yellow first row with its description.
        GameSession.getInstance().getSlot("ActivityStatusItem").setIndex(0);
        ActivityStatusItem activity = Robolectric.setupActivity(ActivityStatusItem.class);
        List<TextView> slots = activity.getSlots();
        // Five items at four a page give 1/2.
        assertEquals("1/2", text(activity.getPageLabel()));
        assertEquals(Color.YELLOW, slots.get(0).getCurrentTextColor());
        assertEquals("Sword\nCan be equipped.", text(activity.getDescription()));
        // Clicking row 2 moves the selection, so row 0 returns to white and the description
        // follows.
        slots.get(2).performClick();
        assertEquals(Color.WHITE, slots.get(0).getCurrentTextColor());
        assertEquals(Color.YELLOW, slots.get(2).getCurrentTextColor());
        assertEquals("Herb\nCannot be equipped.", text(activity.getDescription()));
        activity.getNextButton().performClick();
        // Page 2 holds only the fifth item, Herb, so only its first row is shown.
        assertEquals("2/2 Herb", text(activity.getPageLabel()) + " " + text(slots.get(0)));
        assertFalse(slots.get(1).isShown());
    }
}
