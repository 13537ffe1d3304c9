/*
 * Builds five portrait-and-label slots and a total line, then lets ProcessDisplayStatus fill them;
 * the screen closes itself if that process ends in Error.
 */
package com.game.sh_crew.rebuildingsagachina.RsActivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.sh_crew.rebuildingsagachina.RsProcess.ProcessDisplayStatus;
import com.game.sh_crew.rebuildingsagachina.common.ProcessEvent;
import com.game.sh_crew.rebuildingsagachina.common.model.ProcessResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The status screen: five character slots and the money line.
 */
public class ActivityStatus extends Activity {

    private final List<StatusSlotView> slots = new ArrayList<>();
    private TextView totalText;

    /**
     * A character slot: portrait and summary.
     */
    public static class StatusSlotView {
        private final ImageView portrait;
        private final TextView label;

        /**
         * Package-private, so slots are created only in this package; the outer class reads
         * portrait and label directly to add them.
         */
        StatusSlotView(ImageView portrait, TextView label) {
            this.portrait = portrait;
            this.label = label;
        }

        public ImageView getPortrait() {
            return portrait;
        }

        public TextView getLabel() {
            return label;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Fixed at five slots, whatever the party size.
        for (int i = 0; i < 5; i++) {
            StatusSlotView slot = new StatusSlotView(new ImageView(this), new TextView(this));
            root.addView(slot.portrait);
            root.addView(slot.label);
            slots.add(slot);
        }
        // Added after the slots, so it sits below them.
        totalText = new TextView(this);
        root.addView(totalText);
        setContentView(root);
        // Per ProcessBase.run, Error comes from a refused prepare, a thrown exception, or
        // onExecute returning Error; finish() then closes the screen right after creation.
        if (new ProcessDisplayStatus().run(new ProcessEvent(this)) == ProcessResult.Error) {
            finish();
        }
    }

    public List<StatusSlotView> getSlots() {
        return slots;
    }

    public TextView getTotalText() {
        return totalText;
    }
}
