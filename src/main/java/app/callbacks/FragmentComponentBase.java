package app.callbacks;

import app.ui.FragmentInjector;
import app.ui.MainFragmentInjector;
import app.ui.AddScheduleFragmentInjector;
import app.ui.ResultFragmentInjector;
import app.ui.DetailFragmentInjector;
import app.ui.HistoryFragmentVisitor;
import app.ui.ScheduleFragmentVisitor;
import app.ui.SettingsFragmentInjector;
import app.ui.ProfileFragmentVisitor;
import app.ui.ChoiceVisitor;
import app.ui.StartMeetingFragmentInjector;
import app.ui.MeetingFragmentInjector;
import app.ui.LegacyFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * No members of its own. It gathers every fragment injector and visitor interface, so one object
 * can serve as all of them.
 */
public abstract class FragmentComponentBase
        implements FragmentInjector,
        MainFragmentInjector,
        AddScheduleFragmentInjector,
        ResultFragmentInjector,
        DetailFragmentInjector,
        HistoryFragmentVisitor,
        ScheduleFragmentVisitor,
        SettingsFragmentInjector,
        ProfileFragmentVisitor,
        ChoiceVisitor,
        StartMeetingFragmentInjector,
        MeetingFragmentInjector,
        LegacyFragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent
{
}
