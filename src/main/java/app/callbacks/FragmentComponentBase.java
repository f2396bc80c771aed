/*
 * Abstract Hilt fragment component with no members of its own: it gathers the injector and visitor
 * interfaces for the app's fragments, covering meeting creation, joining and starting, scheduling,
 * history, profile, settings, results and the main screen, together with Hilt's fragment
 * view-model factory entry point and generated-component marker.
 */
package app.callbacks;

import app.ui.CreateMeetingFragmentInjector;
import app.ui.MainFragmentInjector;
import app.ui.AddScheduleFragmentInjector;
import app.ui.ResultFragmentInjector;
import app.ui.JoinMeetingFragmentMembersInjector;
import app.ui.HistoryFragmentVisitor;
import app.ui.ScheduleFragmentVisitor;
import app.ui.SettingsFragmentInjector;
import app.ui.ProfileFragmentVisitor;
import app.ui.ChoiceVisitor;
import app.ui.StartMeetingFragmentInjector;
import app.ui.MeetingFragmentInjector;
import app.ui.JoinMeetingFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase
        implements CreateMeetingFragmentInjector,
        MainFragmentInjector,
        AddScheduleFragmentInjector,
        ResultFragmentInjector,
        JoinMeetingFragmentMembersInjector,
        HistoryFragmentVisitor,
        ScheduleFragmentVisitor,
        SettingsFragmentInjector,
        ProfileFragmentVisitor,
        ChoiceVisitor,
        StartMeetingFragmentInjector,
        MeetingFragmentInjector,
        JoinMeetingFragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent
{
}
