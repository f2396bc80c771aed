/*
 * Serves as one LiveData observer for five screens. Each constructor stores a kind and its owning
 * fragment, and onChanged casts the emitted value by kind to update that screen. Kinds 2 and 3
 * rebuild list items, diff them into the fragment's adapter, then show or hide an empty-state
 * group. Kind 1 fills the meeting code from a dynamic link, kind 4 clears a code field on failure,
 * and kind 0 shows the emitted meeting code.
 */
package app.ui;

import dordeza.meetly.app.R;
import dordeza.meetly.app.fragment.MeetingHistoryFragment;
import dordeza.meetly.app.fragment.MeetingScheduleFragment;
import dordeza.meetly.app.model.Meeting;
import dordeza.meetly.app.model.ScheduledMeeting;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer {
    /**
     * Chooses the onChanged branch. The constructors set only 0 to 4, and kind 0 is handled by the
     * default branch.
     */
    public final int kind;
    /**
     * The fragment to update, cast back to the type that matches kind.
     */
    public final Object owner;

    private ObserverAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public ObserverAdapter(CreateMeetingFragment self) {
        this(0, self);
    }

    public ObserverAdapter(JoinMeetingFragment self) {
        this(1, self);
    }

    public ObserverAdapter(MeetingHistoryFragment self) {
        this(2, self);
    }

    public ObserverAdapter(MeetingScheduleFragment self) {
        this(3, self);
    }

    public ObserverAdapter(authscreens.CodeInputFragment self) {
        this(4, self);
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 1: {
                JoinMeetingFragment self = (JoinMeetingFragment) owner;
                String dynamicLinkMeetingCode = (String) it;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullExpressionValue(dynamicLinkMeetingCode, "dynamicLinkMeetingCode");
                // A blank value, including an empty string, leaves the input untouched, so a code
                // typed by the user is not overwritten.
                if (!kotlin.text.StringsKt.isBlank(dynamicLinkMeetingCode)) {
                    databinding.JoinMeetingBinding joinBinding = self.binding;
                    Intrinsics.checkNotNull(joinBinding);
                    joinBinding.meetingCodeInput.setText(dynamicLinkMeetingCode);
                    joinBinding.meetingCodeLayout.setHelperText(self.getString(R.string.join_meeting_code_acquired_dynamic_link));
                    break;
                }
                break;
            }
            case 2: {
                MeetingHistoryFragment self = (MeetingHistoryFragment) owner;
                List<Meeting> meetingList = (List<Meeting>) it;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // Each meeting is wrapped in a history item. An empty list gives an empty item
                // list, which clears the adapter.
                ArrayList dataList = new ArrayList<>();
                for (Meeting meeting : meetingList) {
                    dataList.add(new items.HistoryItem(meeting));
                }
                com.mikepenz.fastadapter.adapters.FastItemAdapter meetingHistoryAdapter = self.meetingHistoryAdapter;
                // The adapter is a late-initialised field. Reaching this point before the fragment
                // assigns it throws instead of going on with null.
                if (meetingHistoryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("meetingHistoryAdapter");
                    throw null;
                }
                // Diffs the new items against the adapter's current ones, so only changed rows are
                // updated.
                com.mikepenz.fastadapter.diff.FastAdapterDiffUtil.INSTANCE.set(meetingHistoryAdapter.getItemAdapter(), dataList);
                // The empty group shows only when the list has no items.
                if (meetingHistoryAdapter.getItemCount() > 0) {
                    databinding.MeetingListBinding listBinding = self.binding;
                    Intrinsics.checkNotNull(listBinding);
                    Group groupEmpty = listBinding.groupEmpty;
                    Intrinsics.checkNotNullExpressionValue(groupEmpty, "binding.groupEmpty");
                    groupEmpty.setVisibility(View.GONE);
                    break;
                } else {
                    databinding.MeetingListBinding listBinding = self.binding;
                    Intrinsics.checkNotNull(listBinding);
                    Group groupEmpty = listBinding.groupEmpty;
                    Intrinsics.checkNotNullExpressionValue(groupEmpty, "binding.groupEmpty");
                    groupEmpty.setVisibility(View.VISIBLE);
                    break;
                }
            }
            case 3: {
                MeetingScheduleFragment self = (MeetingScheduleFragment) owner;
                // Same flow as the history case, using schedule items and the schedule screen's
                // binding.
                List<ScheduledMeeting> meetingList = (List) it;
                Intrinsics.checkNotNullParameter(self, "this$0");
                ArrayList dataList = new ArrayList<>();
                for (ScheduledMeeting scheduledMeeting : meetingList) {
                    dataList.add(new app.item.MeetingScheduleItem(scheduledMeeting));
                }
                com.mikepenz.fastadapter.adapters.FastItemAdapter meetingScheduleAdapter = self.meetingScheduleAdapter;
                if (meetingScheduleAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("meetingScheduleAdapter");
                    throw null;
                }
                com.mikepenz.fastadapter.diff.FastAdapterDiffUtil.INSTANCE.set(meetingScheduleAdapter.getItemAdapter(), dataList);
                // The count is read after the set. For example, an emitted empty list leaves zero
                // items, so the empty group becomes visible.
                if (meetingScheduleAdapter.getItemCount() > 0) {
                    dordeza.meetly.app.databinding.FragmentMeetingScheduleBinding listBinding = self.binding;
                    Intrinsics.checkNotNull(listBinding);
                    Group groupEmpty = listBinding.groupEmpty;
                    Intrinsics.checkNotNullExpressionValue(groupEmpty, "binding.groupEmpty");
                    groupEmpty.setVisibility(View.GONE);
                    break;
                } else {
                    dordeza.meetly.app.databinding.FragmentMeetingScheduleBinding listBinding = self.binding;
                    Intrinsics.checkNotNull(listBinding);
                    Group groupEmpty = listBinding.groupEmpty;
                    Intrinsics.checkNotNullExpressionValue(groupEmpty, "binding.groupEmpty");
                    groupEmpty.setVisibility(View.VISIBLE);
                    break;
                }
            }
            case 4: {
                authscreens.CodeInputFragment self = (authscreens.CodeInputFragment) owner;
                data.OperationResult resource = (data.OperationResult) it;

                data.State state = resource.state;
                // Only a failure clears the code field. Other states leave whatever the user
                // typed.
                if (state == data.State.FAILURE) {
                    self.codeField.setText("");
                }
                break;
            }
            default: {
                CreateMeetingFragment self = (CreateMeetingFragment) owner;
                String newCode = (String) it;
                Intrinsics.checkNotNullParameter(self, "this$0");
                databinding.CreateMeetingBinding createBinding = self.binding;
                Intrinsics.checkNotNull(createBinding);
                // Default branch for kind 0: replaces the meeting code text with each emitted
                // value.
                createBinding.etMeetingCode.setText(newCode);
            }
        }
    }
}
