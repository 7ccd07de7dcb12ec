/*
 * Reacts to vote results for the detail fragment's item. For type 1, a result of 1 counts a praise
 * and anything else a degrade: the stored count string is trimmed, parsed, raised by one, written
 * back to the item and shown in parentheses, and the vote state is set to 1 or 2. Type 2 passes
 * the returned code straight to the vote state. Failures show a mapped message only for type 1.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.formwork.manager.VoteManager;
import com.ralvavio.service.zjsm.message.VodPromptMsg;
import com.ralvavio.view.ToastUtil;
import com.zero.tools.debug.Logs;

import java.util.Locale;

/**
 * Updates the praise and degrade counters and the vote state from VoteManager results.
 */
class PraiseListener implements VoteManager.PraiseCallback {

    final VodDetailFragment owner;

    PraiseListener(VodDetailFragment fragment) { owner = fragment; }

    @Override
    public void onPraiseResult(int type, int praise) {
        switch (type) {
            case 1:
                if (praise == 1) {
                    String praiseCount = owner.vod.getPraiseCount();
                    // A null count leaves both the text and the vote state untouched; for example,
                    // a count of " 12 " becomes 13 and is shown as (13).
                    if (praiseCount != null) {
                        int n = Integer.parseInt(praiseCount.trim()) + 1;
                        String val = "" + n;
                        owner.vod.setPraiseCount(val);
                        String display = String.format("(%s)", val);
                        owner.goodCountText.setText(display);
                        owner.updateVoteState(1);
                    }
                } else {
                    String degCount = owner.vod.getDegradeCount();
                    if (degCount != null) {
                        int n = Integer.parseInt(degCount.trim()) + 1;
                        String val = String.format(Locale.getDefault(), "%d", n);
                        owner.vod.setDegradeCount(val);
                        String display = String.format("(%s)", val);
                        owner.badCountText.setText(display);
                        owner.updateVoteState(2);
                    }
                }
                break;
            case 2:
                Logs.i("retCode:" + praise);
                owner.updateVoteState(praise);
                break;
        }
    }

    @Override
    public void onPraiseFailed(int type, int errorCode) {
        switch (type) {
            case 1:
                String msg = VodPromptMsg.getFailMsg("praiseDegrade", errorCode);
                ToastUtil.showShortToast(owner.activity, msg);
                break;
            case 2:
                break;
        }
    }
}
