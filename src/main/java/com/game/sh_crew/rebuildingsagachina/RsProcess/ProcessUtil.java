/*
 * Static helpers that build text and refresh widgets for several screens. Most of them read shared
 * state from the GameContext and GameSession singletons: the player, the stage number, the intro
 * flag and cached lists stored under keys such as ItemList, ItemListItem and Walk. The equip and
 * item list refreshers lay one page of a cached page list into a fixed set of row views. They then
 * dim or undim the next and sort buttons by page position. updateGameStart uses getCharactorId to
 * choose which character represents each save slot.
 */
package com.game.sh_crew.rebuildingsagachina.RsProcess;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.game.sh_crew.rebuildingsagachina.GameContext;
import com.game.sh_crew.rebuildingsagachina.GameSession;
import com.game.sh_crew.rebuildingsagachina.R;
import com.game.sh_crew.rebuildingsagachina.RsActivity.ActivityGameStart;
import com.game.sh_crew.rebuildingsagachina.RsActivity.ActivityNewgame;
import com.game.sh_crew.rebuildingsagachina.RsActivity.ActivitySquare;
import com.game.sh_crew.rebuildingsagachina.RsActivity.ActivityStatusEquip;
import com.game.sh_crew.rebuildingsagachina.RsActivity.ActivityStatusItem;
import com.game.sh_crew.rebuildingsagachina.common.Charactor;
import com.game.sh_crew.rebuildingsagachina.common.CommonUtil;
import com.game.sh_crew.rebuildingsagachina.common.EquipCondition;
import com.game.sh_crew.rebuildingsagachina.common.EquipItemList;
import com.game.sh_crew.rebuildingsagachina.common.LogUtil;
import com.game.sh_crew.rebuildingsagachina.common.OwnedItem;
import com.game.sh_crew.rebuildingsagachina.common.model.CharactorType;
import com.game.sh_crew.rebuildingsagachina.common.model.EquipState;
import com.game.sh_crew.rebuildingsagachina.common.model.ItemPageList;
import com.game.sh_crew.rebuildingsagachina.common.model.SlotSelection;
import com.game.sh_crew.rebuildingsagachina.data.CharactorProfile;
import com.game.sh_crew.rebuildingsagachina.data.CharactorProfileLoader;
import com.game.sh_crew.rebuildingsagachina.data.ItemInfo;
import com.game.sh_crew.rebuildingsagachina.data.ItemMaster;
import com.game.sh_crew.rebuildingsagachina.data.PlaceMaster;
import com.game.sh_crew.rebuildingsagachina.data.SaveData;
import com.game.sh_crew.rebuildingsagachina.data.StoryLoader;
import com.game.sh_crew.rebuildingsagachina.data.StoryText;
import com.game.sh_crew.rebuildingsagachina.data.WalkConversation;
import com.game.sh_crew.rebuildingsagachina.data.WalkSelector;

import java.util.List;
import java.util.Map;

public class ProcessUtil {

    /**
     * 設定画面用の説明文章を取得
     */
    public static String getExplainText(int index, Activity activity) {
        // Builds a leading newline, a shared heading string and a blank line, then appends one
        // explanation chosen by index. Indexes 0, 1 and 2 have their own text, and every other
        // value, including a negative one, gets the default text.
        StringBuilder ret = new StringBuilder();

        ret.append("\n");
        ret.append(activity.getString(R.string.settinglist_item_5_click_explain_1));
        ret.append("\n");
        ret.append("\n");

        switch (index) {
            case 0:
                ret.append(activity.getString(R.string.settinglist_item_5_click_explain_2));
                break;
            case 1:
                ret.append(activity.getString(R.string.settinglist_item_5_click_explain_3));
                break;
            case 2:
                ret.append(activity.getString(R.string.settinglist_item_5_click_explain_4));
                break;
            default:
                ret.append(activity.getString(R.string.settinglist_item_5_click_explain_5));
                break;
        }
        return ret.toString();
    }


    /**
     * 所持金の表記
     */
    public static String getMoneyStatusText(final Activity activity) {
        // Produces two lines: the money label, a full-width space, the player's money and the Ω
        // unit, then a fixed note string. getMoneyStatusTextAlt differs only in that note.
        String ret = activity.getString(R.string.code_shop_money) + "　" + GameContext.getInstance().getPlayer().getMoney() + " Ω";
        ret += "\n";
        ret += activity.getString(R.string.code_ProcessUtil_001);
        ret += "\n";
        return ret;
    }

    /**
     * セーブデータより、キャラクターIDを取得する
     */
    public static String getCharactorId(SaveData saveData) {

        // Picks the character that represents a save. Once four or more chapters are cleared, the
        // first stored ID wins. Otherwise the last ID in the list that matches one of four
        // selectable types wins. Returns null when fewer than four chapters are cleared and no ID
        // matches.
        String ret = null;

        if (saveData.clearedChapters.size() >= 4) {
            // 最終章の場合は先頭のキャラクターにする
            ret = saveData.charactorIds.get(0);
            LogUtil.info("最終章です");
        }

        // This test only checks whether ret is still null, so the search below also runs when the
        // first stored ID is null.
        if (ret == null) {
            // 選択可能な4人のうち最後に見つかったキャラクターを使う
            for (String charactorId : saveData.charactorIds) {
                // Each matching ID overwrites ret. With the tau and phiro type strings stored in
                // that order, the result is the phiro one, and IDs of any other type are ignored.
                if (charactorId.equals(CharactorType.charactor_tau.toString())) {
                    ret = charactorId;
                }
                if (charactorId.equals(CharactorType.charactor_frol.toString())) {
                    ret = charactorId;
                }
                if (charactorId.equals(CharactorType.charactor_phiro.toString())) {
                    ret = charactorId;
                }
                if (charactorId.equals(CharactorType.charactor_nastasia.toString())) {
                    ret = charactorId;
                }
            }
        }

        LogUtil.debug("charactorId=" + ret);

        return ret;
    }


    /**
     * ニューゲーム画面のボタンの見た目更新
     */
    public static void updateNewgameButtons(ActivityNewgame activity) {

        // The first branch applies only in stage 1 after the intro has played. It swaps both name
        // texts, hides the frames, marks and the two extra panels, loads the left-facing images
        // and rebinds both buttons. Any other stage, or an unplayed intro, takes the else branch,
        // which grays and dims widgets for each available character.
        if (GameSession.getInstance().getStage() == 1 &&
                GameContext.getInstance().isIntroPlayed()) {

            // テキスト設定
            String gioName = activity.getString(R.string.code_ProcessUtil_gio_story);
            String camName = activity.getString(R.string.code_ProcessUtil_cam_story);

            activity.getGioName().setText(gioName);
            activity.getCamName().setText(camName);

            activity.getGioFrame().setVisibility(View.INVISIBLE);
            activity.getCamFrame().setVisibility(View.INVISIBLE);

            activity.getGioImage().setImageBitmap(CommonUtil.loadBitmap(activity.getResources(), "giovanni_b_left"));
            activity.getCamImage().setImageBitmap(CommonUtil.loadBitmap(activity.getResources(), "campanella_b_left"));
            activity.getGioMark().setVisibility(View.INVISIBLE);
            activity.getCamMark().setVisibility(View.INVISIBLE);
            activity.setupGioButton();
            activity.setupCamButton();
            activity.getPhiroPanel().setVisibility(View.INVISIBLE);
            activity.getNastasiaPanel().setVisibility(View.INVISIBLE);
        } else {

            // クリア済みのキャラクターをグレーアウトする
            for (CharactorType charactor : GameContext.getInstance().getPlayer().getAvailableCharactors()) {
                // Each type maps to its own widget: tau to the gio name, frol to the cam name,
                // phiro to the gio frame and nastasia to the cam frame. Other types leave the
                // screen as it is.
                if (charactor == CharactorType.charactor_tau) {
                    LogUtil.info("タウはクリア済み");

                    activity.getGioName().setTextColor(Color.GRAY);
                    CommonUtil.dim(activity.getGioName());

                } else if (charactor == CharactorType.charactor_frol) {
                    LogUtil.info("フロルはクリア済み");

                    activity.getCamName().setTextColor(Color.GRAY);
                    CommonUtil.dim(activity.getCamName());

                } else if (charactor == CharactorType.charactor_phiro) {
                    LogUtil.info("ファイロはクリア済み");

                    activity.getGioFrame().setTextColor(Color.GRAY);
                    CommonUtil.dim(activity.getGioFrame());

                } else if (charactor == CharactorType.charactor_nastasia) {
                    LogUtil.info("ナスターシアはクリア済み");

                    activity.getCamFrame().setTextColor(Color.GRAY);
                    CommonUtil.dim(activity.getCamFrame());

                }
            }
        }
    }

    /**
     * ウォーク情報の生成
     * <p>
     * 条件に合う会話の中からランダムに一つ選び、保存する
     */
    public static void startWalk(ActivitySquare activity) {

        // The filter takes the player's walk candidates, the intro-played flag and the activity
        // together. The random index is drawn over the size of the filtered list, not over all
        // candidates.
        LogUtil.begin();

        // 会話候補から条件に合う会話を絞り込む
        List<WalkConversation> convSelectedList =
                WalkSelector.select(GameContext.getInstance().getPlayer().getWalkCandidates(), GameContext.getInstance().isIntroPlayed(), activity);

        // 条件を満たした会話の中から、どの会話を使用するかをランダムで決定する
        int selectedIndex = CommonUtil.randomIndex(convSelectedList.size());

        // 選んだ会話を保存しておく
        GameContext.getInstance().put("Walk", convSelectedList.get(selectedIndex));

        LogUtil.end();
    }


    /**
     * 　装備一覧画面の情報を更新する
     */
    public static void refreshEquipList(ActivityStatusEquip activity, Charactor charactor) {

        // 一度色を変更する
        for (Map.Entry<Integer, TextView> entry : activity.getEquipViews().entrySet()) {
            // Every equip row is first reset to visible, gray and undimmed, so each row starts
            // from the same state before the item loop recolors the used rows and the last loop
            // hides the rest.
            entry.getValue().setVisibility(View.VISIBLE);
            entry.getValue().setTextColor(Color.GRAY);
            CommonUtil.undim(entry.getValue());
        }

        activity.getDescription().setText(CommonUtil.describeEquip(charactor.getEquipStatus().getCount(), activity));

        // Reads the current page from the EquipItemList cached under the key ItemList. Items go
        // into row views by a running index, so a page must not hold more items than there are
        // equip views.
        EquipItemList displayItemList = (EquipItemList) GameContext.getInstance().get("ItemList");
        List<OwnedItem> displayItems = displayItemList.getItems();

        LogUtil.info("displayItemList.size() = " + displayItems.size());

        // 表示情報を一件ずつ処理していく
        int index = 0;
        // Each item ends in one of five states, checked in this order: not equipable and dimmed;
        // worn by this character, yellow and unclickable; all copies used and dimmed; failing the
        // character's requirement and dimmed; otherwise white and clickable. Every branch
        // increments index before continue, so rows stay aligned with items.
        for (OwnedItem item : displayItems) {
            ItemInfo itemInfo = ItemMaster.getItemInfo(item.getId(), activity);

            activity.getEquipViews().get(index).setText(itemInfo.text);

            LogUtil.info(itemInfo.text);

            // 装備品ではない場合も装備不可
            if (!itemInfo.equipable) {
                LogUtil.info("装備品ではない");
                CommonUtil.dim(activity.getEquipViews().get(index));
                index++;
                continue;
            }

            // 装備中の場合装備不可
            if (item.getCount() > 0 && charactor.getEquipStatus().getId().equals(item.getId())) {
                LogUtil.info("現在装備中 id = " + item.getId());
                activity.getEquipViews().get(index).setTextColor(Color.YELLOW);
                activity.getEquipViews().get(index).setClickable(false);
                index++;
                continue;
            }

            // 全て装備された場合装備不可能
            if (item.getCount() >= item.getMax()) {
                LogUtil.info("すべて装備されているため、装備不可能");
                CommonUtil.dim(activity.getEquipViews().get(index));
                index++;
                continue;
            }

            // 装備条件を満たすか判定
            boolean equip = false;
            boolean reqOk = false;

            // equip records whether any condition is EquipOK, and reqOk records whether one of
            // those matches the character's requirement ID for this activity. The loop checks
            // every condition and does not stop early.
            for (EquipCondition req : itemInfo.requirements) {
                if (req.getStatus() == EquipState.EquipOK) {
                    // 条件は一つだけ満たせばよい
                    equip = true;
                    // 追加条件をクリアしているか
                    if (charactor.getEquipRequirement().getRequirementFor(activity).equals(req.getRequirementId())) {
                        LogUtil.info("装備可能");
                        reqOk = true;
                    }
                }
            }

            // The row is dimmed only when some EquipOK condition exists but none matches the
            // character. An item whose conditions are all non-OK, or empty, keeps equip false and
            // falls through to the enabled state.
            if (equip && !reqOk) {
                // 条件を一つも満たさない場合装備不可
                LogUtil.info("当該キャラクターには装備不可能");
                CommonUtil.dim(activity.getEquipViews().get(index));
                index++;
                continue;
            }

            // 装備可能の場合、明るくする
            LogUtil.info("装備可能[" + item.getId() + "]");
            CommonUtil.undim(activity.getEquipViews().get(index));
            activity.getEquipViews().get(index).setTextColor(Color.WHITE);
            activity.getEquipViews().get(index).setClickable(true);
            index++;
        }

        // 残りのアイテム枠は不可能にする
        for (; index < displayItemList.getRows(); index++) {
            LogUtil.info("i = " + index);
            CommonUtil.dim(activity.getEquipViews().get(index));
            activity.getEquipViews().get(index).setVisibility(View.INVISIBLE);
        }

        // 次ページボタンの表示判定
        if ((displayItemList.getRows() * displayItemList.getPage()) < displayItemList.getCount()) {
            // 表示済みより多く項目がある場合は次ページが存在
            CommonUtil.undim(activity.getNextButton());
        } else {
            // This dim branch runs when rows times the 1-based page reaches the total count. With
            // 8 rows and 20 items, page 2 gives 16 and keeps next enabled, while page 3 gives 24
            // and lands here.
            CommonUtil.dim(activity.getNextButton());
        }

        // 2ページ目以降の場合のボタン表示判定
        if (displayItemList.getPage() > 1) {
            CommonUtil.undim(activity.getSortButton());
        } else {
            CommonUtil.dim(activity.getSortButton());
        }

    }

    /**
     * 　アイテムリストの表示の更新
     */
    public static void refreshItemList(ActivityStatusItem activity) {

        // Lays out the ItemPageList cached under the key ItemListItem. Each item fills the slot at
        // its running index and is made visible and undimmed. The slot that matches the session's
        // selected index turns yellow and also supplies the description text.
        ItemPageList itemListItem = (ItemPageList) GameContext.getInstance().get("ItemListItem");
        List<OwnedItem> displayItemList = itemListItem.getItems();

        LogUtil.info("displayItemList.size() = " + displayItemList.size());

        SlotSelection selected = GameSession.getInstance().getSlot("ActivityStatusItem");

        // 表示情報を一件ずつ処理していく
        int index = 0;
        for (OwnedItem item : displayItemList) {
            ItemInfo itemInfo = ItemMaster.getItemInfo(item.getId(), activity);

            activity.getSlots().get(index).setText(itemInfo.text);
            activity.getSlots().get(index).setVisibility(View.VISIBLE);
            CommonUtil.undim(activity.getSlots().get(index));

            // If the selected index is beyond the items on this page, no slot turns yellow and the
            // description keeps its previous text.
            if (index == selected.getIndex()) {
                activity.getSlots().get(index).setTextColor(Color.YELLOW);

                // 説明文を変更する
                activity.getDescription().setText(CommonUtil.describeItem(itemInfo, activity));

            } else {
                activity.getSlots().get(index).setTextColor(Color.WHITE);
            }
            index++;
        }

        // 残りのアイテム枠は不可能にする
        for (; index < itemListItem.getRowCount(); index++) {
            LogUtil.info("i = " + index);
            activity.getSlots().get(index).setVisibility(View.INVISIBLE);
            CommonUtil.dim(activity.getSlots().get(index));
        }

        LogUtil.info("itemListItem.getAllItems().size() = " + itemListItem.getAllItems().size());
        LogUtil.info("displayItemList.size() = " + displayItemList.size());

        // 次ページボタンの表示判定
        if (itemListItem.getPage() != itemListItem.getPageCount()) {
            // Enabled whenever the page differs from the page count, so page 2 of 3 enables it and
            // page 3 of 3 dims it.
            CommonUtil.undim(activity.getNextButton());
        } else {
            CommonUtil.dim(activity.getNextButton());
        }

        // 2ページ目以降の場合のボタン表示判定
        if (itemListItem.getPage() > 1) {
            CommonUtil.undim(activity.getSortButton());
        } else {
            CommonUtil.dim(activity.getSortButton());
        }

        // ページの更新
        activity.getPageLabel().setText(
                activity.getString(R.string.code_ProcessUtil_003,
                        itemListItem.getPage(),
                        itemListItem.getPageCount()
                ));

    }

    /**
     * ゲームスタート画面の表示内容の変更
     */
    public static void updateGameStart(Map<Integer, SaveData> saveData, ActivityGameStart activity) {

        // Sets the title and subtitle from the session stage, then fills four save slots keyed 0
        // to 3 in the map. Stages 1 and 0 each have fixed texts. Stage 2 chooses between two texts
        // by save state and leaves them unchanged when neither flag holds, and other stages change
        // nothing.
        LogUtil.begin();

        LogUtil.info("saveData Size = " + saveData.size());

        int stage = GameSession.getInstance().getStage();

        if (stage == 1) {
            activity.getTitleText().setText(activity.getString(R.string.code_ProcessUtil_004));
            activity.getSubtitle().setText(activity.getString(R.string.code_ProcessUtil_005));
        } else if (stage == 0) {
            // ゲーム進行度「0」の場合
            activity.getTitleText().setText(activity.getString(R.string.code_ProcessUtil_006));
            activity.getSubtitle().setText(activity.getString(R.string.code_ProcessUtil_007));
        } else if (stage == 2) {
            // isFirstSave is checked first, so when both flags are true the first-save texts are
            // shown.
            if (GameContext.getInstance().getSaveState().isFirstSave()) {
                activity.getTitleText().setText(activity.getString(R.string.code_ProcessUtil_008));
                activity.getSubtitle().setText(activity.getString(R.string.code_ProcessUtil_009));
            } else if (GameContext.getInstance().getSaveState().isLastIdle()) {
                activity.getTitleText().setText(activity.getString(R.string.code_ProcessUtil_010));
                activity.getSubtitle().setText(activity.getString(R.string.code_ProcessUtil_011));
            }
        }

        // Map keys are zero-based while the labels use showIndex, so the save at key 0 is shown as
        // slot 1.
        for (int index = 0; index < 4; index++) {
            LogUtil.info("index = " + index);

            int showIndex = index + 1;

            // 対象セーブデータの取得
            SaveData slot = saveData.get(index);

            // A missing slot is grayed and made unclickable only in stages 1 and 2, and in other
            // stages it keeps its current look. In every stage its icon and text are not written
            // here.
            if (slot == null) {
                // セーブデータが存在しない場合は選択肢を淡くする
                LogUtil.info("セーブデータ " + showIndex + " は存在しません");

                if (stage == 1 || stage == 2) {
                    // ゲーム進行度が1か2の場合非活性にする
                    // テキストカラー設定（グレーアウト）
                    activity.getSlots().get(index).text.setTextColor(Color.GRAY);
                    CommonUtil.dim(activity.getSlots().get(index).text);
                    activity.getSlots().get(index).button.setClickable(false);
                }

                // 以降の処理を中止し次のループに移る
                continue;
            }

            // The representative character chosen here drives both the profile loaded below and
            // the story branch chosen for the subtitle.
            String charactorId = getCharactorId(slot);

            // プロファイルの生成
            CharactorProfile descriptor = CharactorProfileLoader.load(CharactorType.fromString(charactorId), activity.getApplicationContext());

            // 画像の設定
            Bitmap icon = Bitmap.createScaledBitmap(
                    CommonUtil.loadBitmap(activity.getResources(), CommonUtil.imageName(descriptor.imageId)),
                    CommonUtil.getIconSize(activity),
                    CommonUtil.getIconSize(activity),
                    false);

            // The bitmap set here was scaled just above to a square whose side is getIconSize,
            // with filtering off.
            activity.getSlots().get(index).icon.setImageBitmap(icon);


            // Subtitle layout: the save label with the 1-based number, the save title, a blank
            // line, then one event-dependent text and a final newline.
            StringBuilder subtitle = new StringBuilder();

            subtitle.append(activity.getString(R.string.code_ProcessUtil_012));
            subtitle.append(showIndex);
            subtitle.append("\n");
            subtitle.append(saveData.get(index).saveTitle);
            subtitle.append("\n");
            subtitle.append("\n");

            // The null checks come first, so a save without an event ID skips both special cases
            // and goes to the story branch.
            if (saveData.get(index).gameEventId != null &&
                    saveData.get(index).gameEventId.equals("geid_charactor_select")) {
                // キャラクター選択時のセーブデータ
                subtitle.append(activity.getString(R.string.code_ProcessUtil_013));
            } else if (saveData.get(index).gameEventId != null &&
                    saveData.get(index).gameEventId.equals("geid_last_idle")) {
                // idle状態からのプレイを行う
                subtitle.append(activity.getString(R.string.code_ProcessUtil_014, descriptor.name, PlaceMaster.format(saveData.get(index).placeId, activity).name));
            } else {
                // For the two characters handled here, the story is rebuilt from the whole save
                // and prefixed with the character's name string on its own line. Every other
                // character's story comes from the event ID alone.
                StoryText text;
                if (charactorId.equals(CharactorType.charactor_giovanni.toString()) ||
                        charactorId.equals(CharactorType.charactor_campanella.toString())) {
                    // ジオかカムの場合、セーブデータからストーリーを取得して名前を先頭に付ける
                    text = StoryLoader.buildFromSaveData(saveData.get(index), activity.getApplicationContext());
                    if (charactorId.equals(CharactorType.charactor_giovanni.toString())) {
                        text.text = activity.getString(R.string.code_mstgameevent_giovanni) + "\n" + text.text;
                    } else {
                        text.text = activity.getString(R.string.code_mstgameevent_campanelra) + "\n" + text.text;
                    }
                } else {
                    // ゲームイベントIDからストーリーを取得する
                    text = StoryLoader.buildFromEventId(saveData.get(index).gameEventId, activity.getApplicationContext());
                }
                subtitle.append(text.text);
            }

            subtitle.append("\n");

            activity.getSlots().get(index).text.setText(subtitle.toString());
        }

        LogUtil.end();
    }

    public static String getMoneyStatusTextAlt(final Activity activity) {
        // Uses the same two-line layout as getMoneyStatusText, with a different string on the
        // second line.
        String ret = activity.getString(R.string.code_shop_money) + "　" + GameContext.getInstance().getPlayer().getMoney() + " Ω";
        ret += "\n";
        ret += activity.getString(R.string.code_ProcessUtil_002);
        ret += "\n";
        return ret;
    }


}
