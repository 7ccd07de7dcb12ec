/*
 * Shows a programme guide: each Epg row has a start time, a name and a flag icon, and clicks on
 * the icon are handled here. The entry's flag picks the mode. Flag 1 shows a look-back icon,
 * decided by the channel's and the entry's look-back flags. Flag 2 shows a play icon, flag 3 a
 * booking icon, and any other flag gets no icon action. Play clicks update the shared
 * PlayerSettings2 state, ask PlayAuthManager for authorisation and refresh the player. Booking
 * clicks go through NetOrderManager when the user is logged in, or change the local LoginSettings
 * bookings when AppConfig.logEnabled is set.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetOrderManager;
import com.ralvavio.player.callback.PlayAuthManager;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.control.observer.EventBus;
import com.ralvavio.player.control.manager.PlayerRefresher;
import com.ralvavio.utils.LoginSettings;
import com.ralvavio.utils.MessageUtil;
import com.ralvavio.view.ToastUtil;

import java.util.List;

public class EpgAdapter extends BaseAdapter {
    List<Epg> epgs = null;
    public Context context = null;
    private LayoutInflater inflater;

    private EpgListener listener;

    /**
     * Read at construction and read again on each booking click; getView does not use it.
     */
    private boolean loggedIn;

    /**
     * Holds the entry of the last booking click and is replaced before each use, so its starting
     * empty Epg is never read.
     */
    private Epg selectedEpg = new Epg();

    public EpgAdapter(Context context, List<Epg> epgs) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.epgs = epgs;

        loggedIn = LoginManager.getInstance(context).isUser();
    }

    @Override
    public int getCount() {
        return epgs.size();
    }

    @Override
    public Object getItem(int position) {
        return epgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EpgViewHolder viewHolder = null;
        // A new row has its child views looked up once and kept in an EpgViewHolder tag; a
        // recycled row reuses them.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.online_player_playbill_epg_item, parent, false);
            viewHolder = new EpgViewHolder();
            viewHolder.rootLayout = (RelativeLayout) convertView
                    .findViewById(R.id.relativelayout);
            viewHolder.startTimeView = (TextView) convertView
                    .findViewById(R.id.playbill_epg_time);
            viewHolder.nameView = (TextView) convertView
                    .findViewById(R.id.playbill_epg_name);
            viewHolder.flagView = (ImageView) convertView
                    .findViewById(R.id.playbill_flag_imageview);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (EpgViewHolder) convertView.getTag();
        }
        viewHolder.startTimeView.setText(epgs.get(position).getStartTime());
        viewHolder.nameView.setText(epgs.get(position).getEventName());
        // Each flag case sets its own colours, icon and click listener. The default case only
        // clears the icon image and the listener.
        switch (epgs.get(position).getFlag()) {
            case 1:
                Tv tv = PlayerSettings2.getCurrentTv();
                // When the current channel's look-back flag is 0, every flag-1 row is greyed and
                // its icon hidden, whatever the entry's own event flag is.
                if (tv != null && tv.getLookbackFlag() == 0) {
                    viewHolder.startTimeView.setTextColor(context
                            .getResources().getColor(
                                    R.color.text_silverygrey));
                    viewHolder.nameView.setTextColor(context.getResources()
                            .getColor(R.color.text_silverygrey));
                    viewHolder.flagView
                            .setImageResource(R.drawable.bill_small_look_back);
                    viewHolder.flagView.setVisibility(View.GONE);
                } else {
                    Epg epg = epgs.get(position);
                    // getEventFlag must not be null, since equals is called on it; "0" greys the
                    // row and hides the icon.
                    if (epg.getEventFlag().equals("0")) {
                        // 不可回看
                        viewHolder.startTimeView.setTextColor(context
                                .getResources().getColor(
                                        R.color.text_silverygrey));
                        viewHolder.nameView.setTextColor(context.getResources()
                                .getColor(R.color.text_silverygrey));
                        viewHolder.flagView
                                .setImageResource(R.drawable.bill_small_look_back);
                        viewHolder.flagView.setClickable(false);
                        viewHolder.flagView.setVisibility(View.GONE);
                    } else if (epg.getEventFlag().equals("1")) {
                        // 可回看
                        viewHolder.flagView.setVisibility(View.VISIBLE);

                        // getCurrentEpgId() must not return null. The row being played is drawn in
                        // the theme colour with the "backings" icon.
                        if (epg != null && PlayerSettings2.getCurrentEpgId().equals(epg.getId())) {
                            viewHolder.flagView
                                    .setImageResource(R.drawable.bill_small_look_backings);
                            viewHolder.startTimeView.setTextColor(context
                                    .getResources().getColor(
                                            R.color.color_theme_main));
                            viewHolder.nameView.setTextColor(context
                                    .getResources().getColor(
                                            R.color.color_theme_main));
                            viewHolder.flagView.setClickable(true);
                        } else {
                            viewHolder.flagView
                                    .setImageResource(R.drawable.bill_small_look_back);
                            viewHolder.startTimeView.setTextColor(context
                                    .getResources().getColor(
                                            R.color.text_silverygrey));
                            viewHolder.nameView.setTextColor(context
                                    .getResources().getColor(
                                            R.color.text_silverygrey));
                            // Only this not-playing look-back branch resets the row background to
                            // transparent.
                            viewHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                            viewHolder.flagView.setClickable(true);
                        }
                    }
                }
                // The listener is attached even when the icon was hidden or made unclickable
                // above.
                viewHolder.flagView
                        .setOnClickListener(new ProgramClickListener(epgs
                                .get(position), position));
                break;
            case 2:
                viewHolder.flagView.setVisibility(View.VISIBLE);
                // The entry matching the current EPG id gets the playing icon and the theme
                // colour; getCurrentEpgId must not be null here either.
                if (PlayerSettings2.getCurrentEpgId().equals(epgs.get(position).getId())) {
                    viewHolder.flagView.setImageResource(R.drawable.online_playing);
                    viewHolder.startTimeView.setTextColor(context
                            .getResources().getColor(
                                    R.color.color_theme_main));
                    viewHolder.nameView.setTextColor(context
                            .getResources().getColor(
                                    R.color.color_theme_main));
                    viewHolder.flagView.setClickable(true);
                } else {
                    viewHolder.startTimeView.setTextColor(context
                            .getResources().getColor(
                                    R.color.text_silverygrey));
                    viewHolder.nameView.setTextColor(context.getResources()
                            .getColor(R.color.text_silverygrey));
                    viewHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    viewHolder.flagView.setImageResource(R.drawable.online_play);
                    viewHolder.flagView.setClickable(true);
                }
                viewHolder.flagView
                        .setOnClickListener(new ProgramClickListener(epgs
                                .get(position), position));
                break;
            case 3:
                viewHolder.flagView.setVisibility(View.VISIBLE);
                // Booking state comes from the locally stored bookings in LoginSettings, looked up
                // by the entry id.
                Boolean isOrder = LoginSettings.getInstance(context).isBooked(
                        epgs.get(position).getId());
                Log.i("main", "  order  :" + isOrder);
                if (isOrder) {
                    viewHolder.flagView
                            .setImageResource(R.drawable.btn_already_order);

                } else {
                    viewHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    viewHolder.flagView
                            .setImageResource(R.drawable.btn_order);

                }
                viewHolder.startTimeView.setTextColor(context.getResources().getColor(R.color.text_silverygrey));
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.text_silverygrey));
                // Every flag-3 row gets its own listener instance; each finds its entry through
                // the position stored in the icon's tag below.
                viewHolder.flagView.setOnClickListener(new OrderClickListener());

                break;
            default:
                viewHolder.flagView.setImageBitmap(null);
                viewHolder.flagView.setOnClickListener(null);
                break;
        }
        // OrderClickListener casts this tag back to an Integer to find the entry, so it must be
        // set on every path, including the default case.
        viewHolder.flagView.setTag(position);
        return convertView;
    }

    private final class EpgViewHolder {
        public RelativeLayout rootLayout;
        public TextView startTimeView;
        public TextView nameView;
        public ImageView flagView;
    }

    /**
     * Asks NetOrderManager to delete the server-side reservation for the entry id. The local
     * booking and the icon change only when OrderStateListener gets a successful reply.
     */
    private void cancelBooking(Epg epg, String start, String end,
                               ImageView imageView) {
        NetOrderManager.getInstance(context).deleteEventReserve("" + epg.getId(),
                5000, 5000,
                new OrderStateListener(this, epg, start, end, imageView));
    }

    /**
     * Asks NetOrderManager to add a reservation for the entry id; the reply is handled by
     * BookingStateListener.
     */
    private void bookProgram(Epg epg, String start, String end,
                             ImageView imageView) {
        NetOrderManager.getInstance(context).addEventReserve("" + epg.getId(),
                5000, 5000,
                new BookingStateListener(this, epg, start, end,
                        imageView));
    }

    /**
     * Used when the user is not logged in but AppConfig.logEnabled is set. It flips the booking in
     * LoginSettings straight away with no server call, updates the icon to match and refreshes the
     * player.
     */
    private void toggleOrder(Epg epg, String start, String end,
                             ImageView imageView) {
        if (LoginSettings.getInstance(context).isBooked(epg.getId())) {
            showToast("已取消预约");
            LoginSettings.getInstance(context).removeBooking(
                    copyEpg(epg, start, end));
            imageView.setImageResource(R.drawable.btn_order);
        } else {
            showToast("预约成功！");
            LoginSettings.getInstance(context).addBooking(
                    copyEpg(epg, start, end));
            imageView.setImageResource(R.drawable.btn_already_order);

        }
        PlayerRefresher.getInstance().refresh(false,
                1, null, null);
    }

    void showToast(String msg) {
        ToastUtil.showShortToast(context, msg);
    }

    /**
     * Builds the record kept in the local booking list. Id, service, name and image come from the
     * entry, but start and end are replaced by the full date-time strings built in
     * OrderClickListener.
     */
    final Epg copyEpg(Epg epg, String startTime, String endTime) {
        Epg temp = new Epg();
        temp.setId(epg.getId());
        temp.setStartTime(startTime);
        temp.setEndTime(endTime);
        temp.setServiceID(epg.getServiceID());
        temp.setServiceName(epg.getServiceName());
        temp.setEventName(epg.getEventName());
        temp.setImageLink(epg.getImageLink());
        return temp;
    }

    /**
     * Handles flag-1 clicks. It stores the index and asks PlayAuthManager to authorise look-back
     * of the entry at that index in PlayerSettings2's EPG list, then refreshes the player. The
     * adapter position is used as an index into that shared list, so both lists must be in the
     * same order.
     */
    private void playProgram(int index) {

        EventBus.getInstance().post(-2);

        PlayerSettings2.setEpgIndex(index);
        PlayAuthManager.getInstance(context).authorizeLookback(true,
                PlayerSettings2.getEpgList().get(index));
        PlayerRefresher.getInstance().refresh(false,
                1, null, null);
    }

    /**
     * Handles flag-2 clicks. It makes the entry at the index the current EPG, then asks for
     * live-play authorisation of the current channel and refreshes. getEpgList() must be non-null
     * and must hold the index, as it is read before the name is set.
     */
    private void playLookback(int index) {
        EventBus.getInstance().post(-2);
        PlayerSettings2.setCurrentEpg(PlayerSettings2.getEpgList().get(index));
        PlayerSettings2.setEpgIndex(index);
        PlayAuthManager.getInstance(context).authorizeLivePlay(true,
                PlayerSettings2.getCurrentTv());
        if (PlayerSettings2.getEpgList() != null) {
            PlayerSettings2.setCurrentEpgName(PlayerSettings2.getEpgList()
                    .get(index).getEventName());
        }
        PlayerRefresher.getInstance().refresh(false,
                1, null, null);
    }

    /**
     * Attached to flag-1 and flag-2 icons; it keeps the entry and the position captured when the
     * row was bound.
     */
    class ProgramClickListener implements View.OnClickListener {

        Epg epg;
        private int position;

        public ProgramClickListener(Epg e, int pos) {
            this.epg = e;
            position = pos;
        }

        @Override
        public void onClick(View v) {
            int flag = epg.getFlag();
            // A click on the entry that is already playing only shows a message. Otherwise
            // playback changes and the listener, if one is set, is told.
            if (flag != 3) {
                // getCurrentEpgId() must not be null, because equals is called on it.
                if (PlayerSettings2.getCurrentEpgId().equals(epg.getId())) {
                    MessageUtil.showMessage(context, "您选择的节目正在播放");
                } else {
                    switch (flag) {
                        case 1:
                            playProgram(position);
                            break;
                        case 2:
                            playLookback(position);
                            break;
                        default:
                            break;
                    }
                    if (listener != null) {
                        listener.onChanged();
                    }
                }
            }
        }
    }

    /**
     * Optional; onClick checks for null before calling it.
     */
    public void setListener(EpgListener listener) {
        this.listener = listener;
    }

    // if playing epg program is changed
    public interface EpgListener {
        void onChanged();
    }

    /**
     * Shared by flag-3 icons. The row is found by reading the position from the clicked view's
     * tag, so it only works on the flag icon.
     */
    class OrderClickListener implements View.OnClickListener {

        public OrderClickListener() {
        }

        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag();
            if (epgs != null) {
                selectedEpg = epgs.get(position);
                String data = selectedEpg.getDate();
                String start = selectedEpg.getStartTime();
                String end = selectedEpg.getEndTime();
                // The date is joined with the times and seconds are added, e.g. date D with start
                // "20:30" gives "D 20:30:00".
                String startTime = data + " " + start + ":00";
                String endTime = data + " " + end + ":00";
                ImageView imageView = (ImageView) v;

                int flag = selectedEpg.getFlag();
                switch (flag) {
                    case 3:

                        Boolean isOrder = LoginSettings.getInstance(context)
                                .isBooked(selectedEpg.getId());
                        // Login state is read again on each click, so a login made after the
                        // adapter was built is seen here.
                        loggedIn = LoginManager.getInstance(context).isUser();
                        if (loggedIn) {

                            if (isOrder) {
                                cancelBooking(selectedEpg, startTime, endTime,
                                        imageView);
                                // The icon stays on the booked image here; it changes to the
                                // unbooked one only when OrderStateListener.onSuccess runs.
                                imageView
                                        .setImageResource(R.drawable.btn_already_order);
                            } else {

                                bookProgram(selectedEpg, startTime, endTime,
                                        imageView);
                            }
                        } else {
                            // Without a login, local bookings are toggled only when
                            // AppConfig.logEnabled is set; otherwise the not-logged-in toast is
                            // shown.
                            if (AppConfig.logEnabled) {
                                toggleOrder(selectedEpg, startTime, endTime,
                                        imageView);
                            } else {
                                showToast(context.getResources().getString(
                                        R.string.nologin_toast));
                            }

                        }
                        break;
                    default:
                        break;
                }

            }

        }

    }
}
