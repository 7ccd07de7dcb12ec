/*
 * Toggles the interaction link for one InteractionAdapter row. Clicking the connected row clears
 * the link to "", and clicking any other row stores its name and shows a success toast. Every path
 * then calls the adapter's callback. Example: with link "A", clicking "A" clears it and clicking
 * "B" sets "B".
 */
package com.ralvavio.player.adapter;

import android.view.View;

import com.ralvavio.player.callback.PlayerSettings2;

class ItemClickListener implements View.OnClickListener {

    final InteractionAdapter owner;
    final int position;

    ItemClickListener(InteractionAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String link = PlayerSettings2.getInteractionLink();

        if (link != null && !link.equals("")) {
            // The row name is read from the adapter's list at click time, so the list must still
            // hold this position.
            if (link.equals(owner.items.get(position))) {
                //已连接，则断开
                PlayerSettings2.setInteractionLink("");
                owner.callback.onItemChanged();

            } else {
                //否则，则连接新连接
                PlayerSettings2.setInteractionLink(owner.items.get(position));
                owner.showToast("连接成功");
                owner.callback.onItemChanged();
            }
        } else {
            PlayerSettings2.setInteractionLink(owner.items.get(position));
            owner.showToast("连接成功");
            owner.callback.onItemChanged();
        }
    }

}
