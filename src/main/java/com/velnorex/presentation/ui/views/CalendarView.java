/*
 * Holds the whole selection in three fields: check-in, check-out and the busy-day list. Every
 * change to them calls notifyDataSetChanged, so each visible month row repaints from them.
 * MonthHolder builds each month's cells in code and tags each real day cell with a DayModel. A tap
 * goes from a cell's onClick to onDayClick, which updates the fields and tells the listener.
 * setListener must come before initWithDates for the restored range to be reported.
 */
package com.velnorex.presentation.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.ui.listeners.OnCalendarActionListener;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Scrolling list of months, from the current one on, for picking a stay. The first tap picks the
 * check-in and the listener hears onRemoveSelectedRange; a later day then picks the check-out and
 * the listener hears onDateRangeSelected. A tap on the check-in day or before it, or any tap once
 * both dates are set, starts again from a new check-in. Past days cannot be picked, and busy days
 * can only be a check-out, the day the guests leave.
 */
public class CalendarView extends RecyclerView {

    /**
     * Number of adapter rows, and the upper bound for the scroll in initWithDates.
     */
    private static final int MONTHS_SHOWN = 12;
    private static final int DAYS_IN_WEEK = 7;
    /**
     * Six weeks always fit a month: at most six leading blanks plus 31 days is 37 cells, more than
     * the 35 of five weeks.
     */
    private static final int WEEKS_IN_MONTH = 6;
    private static final int CELL_PADDING_DP = 8;
    /**
     * Alpha of the accent colour behind the nights between check-in and check-out.
     */
    private static final int RANGE_ALPHA = 0x40;
    /**
     * Indexed by Calendar.MONTH, which counts January as 0.
     */
    private static final int[] MONTH_NAMES = {R.string.app_enero, R.string.app_febrero,
            R.string.app_marzo, R.string.app_abril, R.string.app_mayo, R.string.app_junio,
            R.string.app_julio, R.string.app_agosto, R.string.app_septiembre, R.string.app_octubre,
            R.string.app_noviembre, R.string.app_diciembre};

    private OnCalendarActionListener mListener;
    /**
     * Cells carry DayModel objects built anew in bindMonth, so contains finds a busy day through
     * DayModel.equals, not identity.
     */
    private ArrayList<DayModel> mBusyDays = new ArrayList<>();
    private DayModel mCheckIn;
    private DayModel mCheckOut;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MonthAdapter());
    }

    public void setListener(OnCalendarActionListener listener) {
        mListener = listener;
    }

    public void setBusyDays(ArrayList<DayModel> busyDays) {
        // The list is held as passed, not copied, and the repaint shows it at once.
        mBusyDays = busyDays;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Shows a stay chosen before and reports it as if it had just been picked, so the listener can
     * check it as any other.
     */
    public void initWithDates(DayModel checkIn, DayModel checkOut) {
        mCheckIn = checkIn;
        mCheckOut = checkOut;
        getAdapter().notifyDataSetChanged();
        // Clamped to the rows that exist. With today in March, a check-in in January of the next
        // year gives 10; a past month gives a negative value and scrolls to 0.
        scrollToPosition(Math.min(MONTHS_SHOWN - 1, Math.max(0, monthsFromNow(checkIn))));
        if (mListener != null) {
            mListener.onDateRangeSelected(checkIn, checkOut);
        }
    }

    /**
     * Clears both dates without telling the listener; the caller resets its own state.
     */
    public void restart() {
        mCheckIn = null;
        mCheckOut = null;
        getAdapter().notifyDataSetChanged();
    }

    void onDayClick(DayModel day) {
        if (day.isPastDay()) {
            return;
        }
        // Only this branch accepts a busy day, which is how a busy day can become a check-out.
        // With check-in on the 10th, a tap on the 14th sets check-out; a tap on the 8th falls to
        // the next branch.
        if (mCheckIn != null && mCheckOut == null && mCheckIn.isPreviousTo(day)) {
            mCheckOut = day;
            getAdapter().notifyDataSetChanged();
            if (mListener != null) {
                mListener.onDateRangeSelected(mCheckIn, mCheckOut);
            }
        } else if (!mBusyDays.contains(day)) {
            mCheckIn = day;
            mCheckOut = null;
            getAdapter().notifyDataSetChanged();
            if (mListener != null) {
                mListener.onRemoveSelectedRange();
            }
        }
    }

    private static Calendar firstDayOfMonth(int monthsFromNow) {
        Calendar month = Calendar.getInstance();
        // Day 1 is set before adding months so the result stays on the first. From the 31st of a
        // month, adding one month would otherwise land on a later day of the next month, and
        // bindMonth's weekday offset would be wrong.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, monthsFromNow);
        return month;
    }

    private static int monthsFromNow(DayModel day) {
        Calendar now = Calendar.getInstance();
        // DayModel months start at 1 and Calendar's at 0, hence the minus 1. With today in March
        // (MONTH 2) and a day in January of next year, this gives 12 + 1 - 1 - 2 = 10.
        return (day.getYear() - now.get(Calendar.YEAR)) * 12
                + day.getMonth() - 1 - now.get(Calendar.MONTH);
    }

    private boolean isInsideStay(DayModel day) {
        return mCheckIn != null && mCheckOut != null
                && mCheckIn.isPreviousTo(day) && day.isPreviousTo(mCheckOut);
    }

    /**
     * Colours a day cell by its state: picked, inside the stay, busy, past or free.
     */
    private void paintDay(TextView cell, DayModel day) {
        int accent = ContextCompat.getColor(getContext(), R.color.colorAccent);
        boolean picked = day.equals(mCheckIn) || day.equals(mCheckOut);
        boolean busy = mBusyDays.contains(day);

        // Picked days are checked first, so the check-in and check-out get the full accent even
        // where the range test would also hold.
        cell.setBackgroundColor(picked ? accent
                : isInsideStay(day) ? ColorUtils.setAlphaComponent(accent, RANGE_ALPHA)
                : Color.TRANSPARENT);
        // A past day shows light grey even if it is also busy; the strike-through below still
        // applies.
        cell.setTextColor(picked ? Color.WHITE
                : day.isPastDay() ? Color.LTGRAY
                : busy ? Color.GRAY
                : Color.BLACK);
        // The flag is set or cleared both ways because cells are reused for other months;
        // otherwise a struck-through day would leave the mark on whatever day the cell shows next.
        cell.setPaintFlags(busy ? cell.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                : cell.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        cell.setEnabled(!day.isPastDay());
    }

    /**
     * One row per month: its name, the weekday initials and six weeks of day cells, built in code.
     */
    private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {

        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MonthHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position) {
            // The adapter position is the number of months after the current one.
            holder.bindMonth(firstDayOfMonth(position));
        }

        @Override
        public int getItemCount() {
            return MONTHS_SHOWN;
        }
    }

    private class MonthHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView mTitle;
        /**
         * Stored row by row, so a cell's index is week * 7 + weekday column.
         */
        private final TextView[] mDays = new TextView[WEEKS_IN_MONTH * DAYS_IN_WEEK];

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout month = (LinearLayout) itemView;
            month.setOrientation(LinearLayout.VERTICAL);
            // RecyclerView needs its own LayoutParams on each row's root.
            month.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mTitle = cell(context);
            month.addView(mTitle);

            String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
            int firstWeekday = Calendar.getInstance().getFirstDayOfWeek();
            LinearLayout header = row(context, month);
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                TextView weekday = cell(context);
                // getShortWeekdays is indexed from 1 (Sunday) to 7. With Monday first (2), i = 0
                // gives index 2 (Monday) and i = 6 gives 7 % 7 + 1 = 1 (Sunday).
                weekday.setText(weekdays[(firstWeekday - 1 + i) % DAYS_IN_WEEK + 1]);
                header.addView(weekday, weight());
            }
            for (int week = 0; week < WEEKS_IN_MONTH; week++) {
                LinearLayout days = row(context, month);
                for (int i = 0; i < DAYS_IN_WEEK; i++) {
                    TextView day = cell(context);
                    day.setOnClickListener(this);
                    mDays[week * DAYS_IN_WEEK + i] = day;
                    days.addView(day, weight());
                }
            }
        }

        private TextView cell(Context context) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            float density = cell.getResources().getDisplayMetrics().density;
            // For example, 8 dp at density 2.0 is 16 pixels.
            int padding = Math.round(CELL_PADDING_DP * density);
            cell.setPadding(0, padding, 0, padding);
            return cell;
        }

        private LinearLayout row(Context context, LinearLayout month) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            month.addView(row);
            return row;
        }

        private LinearLayout.LayoutParams weight() {
            // Width 0 with weight 1 splits each row into seven equal columns.
            return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        }

        /**
         * Cells before the 1st and after the last day of the month stay blank and do nothing.
         */
        void bindMonth(Calendar firstDay) {
            int month = firstDay.get(Calendar.MONTH);
            int year = firstDay.get(Calendar.YEAR);
            mTitle.setText(itemView.getContext().getString(MONTH_NAMES[month]) + " " + year);

            // Counts the blank cells before the 1st. If the 1st is a Wednesday (4) and weeks start
            // on Monday (2), (4 - 2 + 7) % 7 = 2.
            int offset = (firstDay.get(Calendar.DAY_OF_WEEK) - firstDay.getFirstDayOfWeek()
                    + DAYS_IN_WEEK) % DAYS_IN_WEEK;
            int length = firstDay.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 0; i < mDays.length; i++) {
                TextView cell = mDays[i];
                // With an offset of 2, cell 0 gives -1 (blank) and cell 2 gives day 1.
                int dayOfMonth = i - offset + 1;
                if (dayOfMonth < 1 || dayOfMonth > length) {
                    cell.setText("");
                    // Clearing the tag keeps a reused blank cell from acting as the day it showed
                    // before, since onClick ignores cells without a tag.
                    cell.setTag(null);
                    cell.setBackgroundColor(Color.TRANSPARENT);
                    cell.setEnabled(false);
                } else {
                    // The month is stored 1-based to match DayModel, as monthsFromNow expects.
                    DayModel day = new DayModel(dayOfMonth, month + 1, year);
                    cell.setText(String.valueOf(dayOfMonth));
                    cell.setTag(day);
                    paintDay(cell, day);
                }
            }
        }

        @Override
        public void onClick(View view) {
            if (view.getTag() != null) {
                onDayClick((DayModel) view.getTag());
            }
        }
    }
}
