/*
 * Lists the names of interaction connections. The name equal to PlayerSettings2's current
 * interaction link is drawn in the theme colour on the "off" background, and the others in white
 * on the "link" background. Clicking a row goes to ItemClickListener, which changes the stored
 * link and calls InteractionCallback so the list can be redrawn.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.utils.MessageUtil;

import java.util.List;

public class InteractionAdapter extends BaseAdapter{
    List<String> items;
    private Context context;
    LayoutInflater inflater;
    /**
     * These hold the views of the row bound last and are overwritten on every getView call; they
     * do not track a particular row.
     */
    private RelativeLayout rootLayout;
    private TextView nameView, linkView;

    /**
     * <p>
     * the interface evoke when item changed
     * </p>
     *
     */
    public interface InteractionCallback {
        void onItemChanged();
    }

    /**
     * Must be set before any row is clicked, because ItemClickListener calls it without checking
     * for null.
     */
    InteractionCallback callback;

    public InteractionAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // There is no view holder: child views are looked up again on each bind, and a new
        // listener with the current position replaces the old one.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.player_interaction_item, null);
        }
        String name = items.get(position);
        rootLayout = (RelativeLayout) convertView.findViewById(R.id.relativelayout);

        nameView = (TextView) convertView.findViewById(R.id.player_interaction_name);
        nameView.setText(name);

        linkView = (TextView) convertView.findViewById(R.id.palyer_interaction_link);
        rootLayout.setOnClickListener(new ItemClickListener(this, position));

        String link = PlayerSettings2.getInteractionLink();
        // Colours are set on every bind. With a null or empty link every row is drawn as not
        // connected.
        if (link != null && !link.equals("") && link.equals(name)) {
                nameView.setTextColor(context.getResources().getColor(
                        R.color.color_theme_main));
                linkView.setBackgroundResource(R.drawable.bg_palyer_interaction_off);
        } else {
                nameView.setTextColor(context.getResources().getColor(
                        R.color.white));
                linkView.setBackgroundResource(R.drawable.bg_palyer_interaction_link);
        }

        return convertView;
    }

    /**
     * Null messages are ignored.
     */
    void showToast(String msg) {
        if (msg != null) {
            MessageUtil.showMessage(context, msg);
        }
    }
}
