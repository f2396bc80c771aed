/*
 * Wires the app's dependency graph as a tree of components. The application component holds cached
 * app-wide providers for remote config, analytics, the database and its two DAOs, and hands out
 * builders for retained, activity, fragment, view model and service components. Child components
 * keep references to their parents and read those cached providers rather than building their own,
 * so every activity, fragment and view model sees the same database, DAOs, analytics and remote
 * config. Each switching provider maps an integer id to one construction recipe. Each builder must
 * receive its required argument before build() is called.
 */
package app.callbacks;

import dordeza.meetly.app.MainActivity;
import dordeza.meetly.app.Meetly;
import dordeza.meetly.app.R;
import dordeza.meetly.app.db.MeetlyDB;
import dordeza.meetly.app.fragment.MeetingAddScheduleFragment;
import dordeza.meetly.app.fragment.MeetingAddScheduleResultFragment;
import dordeza.meetly.app.fragment.MeetingFragment;
import dordeza.meetly.app.fragment.MeetingHistoryFragment;
import dordeza.meetly.app.fragment.MeetingScheduleFragment;
import dordeza.meetly.app.fragment.OnboardingViewPagerFragment;
import dordeza.meetly.app.fragment.ProfileFragment;
import dordeza.meetly.app.fragment.StartMeetingFragment;
import dordeza.meetly.app.viewmodel.MeetingAddScheduleViewModel;
import dordeza.meetly.app.viewmodel.MeetingHistoryViewModel;
import dordeza.meetly.app.viewmodel.MeetingScheduleViewModel;
import dordeza.meetly.app.viewmodel.MeetingViewModel;
import dordeza.meetly.app.viewmodel.OnboardingViewPagerViewModel;
import dordeza.meetly.app.viewmodel.ProfileViewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import app.analytics.AnalyticsHolder;
import app.builders.ServiceBuilder;
import app.dao.HistoryDao;
import app.dao.ScheduleDao;
import app.firebase.FirebaseInstance;
import dagger.hilt.android.ActivityRetainedLifecycle;
import app.remoteconfig.RemoteConfigRegistry;
import app.session.SessionHelper;
import app.support.Continuations;
import app.support.Database;
import app.support.DatabaseBuilders;
import app.ui.CreateMeetingFragment;
import app.ui.JoinMeetingFragment;
import app.ui.QuizFragment;
import app.usecase.AddScheduleUseCase;
import app.usecase.HistoryUseCase;
import app.usecase.MeetingUseCase;
import app.usecase.OnboardingUseCase;
import app.usecase.ProfileUseCase;
import app.usecase.ScheduleUseCase;
import app.util.DatabaseCallback;
import app.util.SharedUtils;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Root of the graph; child components reach these providers through their applicationComponent
 * reference instead of holding copies.
 */
public final class ApplicationComponent extends ApplicationComponentBase {
	public final ApplicationComponent selfComponent = this;
	/**
	 * Supplies the Application and its Context, used by the database recipe and by the view model
	 * factory.
	 */
	public final ApplicationContextModule applicationContextModule;
	/**
	 * The switching providers read these fields only when get() runs, so the constructor can
	 * assign them in any order as long as nothing calls get() before all five are set.
	 */
	public Provider<FirebaseRemoteConfig> remoteConfigProvider;
	public Provider<FirebaseAnalytics> analyticsProvider;
	public Provider<MeetlyDB> meetlyDbProvider;
	public Provider<ScheduleDao> scheduleDaoProvider;
	public Provider<HistoryDao> historyDaoProvider;

	/**
	 * Holds the app-wide providers. Each one wraps a SwitchingProvider in a DoubleCheck, so
	 * every dependency here is built at most once per component.
	 */
	public ApplicationComponent(
			ApplicationContextModule applicationContextModule, ConstructorMarker marker) {

		this.applicationContextModule = applicationContextModule;
		// Each provider is wrapped in a caching provider so its instance is created only once
		this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
		this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
		// Both DAO recipes (ids 2 and 4) call meetlyDbProvider.get(), so this cache makes the
		// schedule and history DAOs share one MeetlyDB.
		this.meetlyDbProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
		this.scheduleDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
		this.historyDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
	}

	@Override
	public void onMeetlyReady(Meetly meetly) {
		// The first call runs SwitchingProvider case 0, which parses the defaults XML on the
		// calling thread; later users such as MainActivity receive this same cached instance.
		meetly.remoteConfig = remoteConfigProvider.get();
	}

	@Override
	public ServiceBuilder newServiceComponentBuilder() {
		// Returns a new builder on each call, holding only this component.
		return new ServiceComponentBuilder(selfComponent, null);
	}

	@Override
	public ActivityRetainedComponentBuilder retainedComponentBuilder() {
		// Each build() creates a new retained component; two of them share nothing except what
		// comes from this application component.
		return () -> new ActivityRetainedComponent(selfComponent, null);
	}

	/**
	 * Builds a new object on every get(). Single instances come only from the DoubleCheck
	 * wrappers in the constructor.
	 */
	public static final class SwitchingProvider<T> implements Provider<T> {
		public final ApplicationComponent applicationComponent;
		/**
		 * Fixed at construction; any id outside 0 to 4 makes every get() throw AssertionError from
		 * the default branch.
		 */
		public final int id;

		public SwitchingProvider(ApplicationComponent applicationComponent, int id) {
			this.applicationComponent = applicationComponent;
			this.id = id;
		}

		@SuppressWarnings("unchecked")
		@Override
		public T get() {
			switch (id) {
				// 0 = remoteConfig
				case 0:
					{
						FirebaseInstance firebase = FirebaseInstance.getDefault();
						firebase.checkNotDeleted();
						FirebaseRemoteConfig remoteConfig = firebase.components.get(RemoteConfigRegistry.class).getDefault();
						// Throws if the lookup returned null, so the code below can use
						// remoteConfig without further checks.
						Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
						Context context = remoteConfig.a;
						// Collects key to value strings from the XML; it stays empty if the
						// resources are missing and keeps any entries already read when a parse
						// error occurs.
						HashMap defaults = new HashMap<>();
						// Reads the key/value entries of the bundled defaults XML
						parse: {
							Exception error;
							try {
								Resources resources = context.getResources();
								// Without resources no XML can be read; break parse skips both the
								// loop and the error log, leaving defaults empty.
								if (resources == null) {
									Log.e("FirebaseRemoteConfig",
											"Could not find the resources of the current context while trying to set defaults from an XML.");
									break parse;
								}
								XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
								int eventType = xml.getEventType();
								String tag = null;
								String key = null;
								String value = null;
								// Uses the XmlPullParser event codes END_DOCUMENT 1, START_TAG 2,
								// END_TAG 3 and TEXT 4, and reads until the document ends.
								for (; eventType != 1; eventType = xml.next()) {
									if (eventType == 2) {
										// Remembers the open element, so the next TEXT event knows
										// whether it holds a key or a value.
										tag = xml.getName();
									} else if (eventType == 3) {
										// An entry is stored only when its end tag arrives after
										// both a key and a value have been seen. For
										// <entry><key>a</key><value>b</value></entry> the trace is
										// tag key, key a, tag null, tag value, value b, tag null,
										// then put(a, b).
										if (xml.getName().equals("entry")) {
											if (key != null && value != null) {
												defaults.put(key, value);
											} else {
												Log.w("FirebaseRemoteConfig",
														"An entry in the defaults XML has an invalid key and/or value tag.");
											}
											// Reset after every entry so a key or value cannot
											// carry into the next one; a repeated key in a later
											// entry overwrites the earlier value in the HashMap.
											key = null;
											value = null;
										}
										// Clearing tag on every end tag makes text that follows a
										// closing element, such as text between </key> and
										// <value>, skip the branch below.
										tag = null;
									} else if (eventType == 4 && tag != null) {
										// tagIndex becomes 0 for key, 1 for value and stays -1 for
										// anything else; the hash comparison only narrows the
										// choice and the equals call confirms the name.
										int tagIndex = -1;
										int hashCode = tag.hashCode();
										if (hashCode != 106079) {
											if (hashCode == 111972721 && tag.equals("value")) {
												tagIndex = 1;
											}
										} else if (tag.equals("key")) {
											tagIndex = 0;
										}
										// Text inside any other open element, including entry
										// itself, only logs a warning and leaves key and value
										// unchanged.
										if (tagIndex != 0) {
											if (tagIndex != 1) {
												Log.w("FirebaseRemoteConfig",
														"Encountered an unexpected tag while parsing the defaults XML.");
											} else {
												value = xml.getText();
											}
										} else {
											key = xml.getText();
										}
									}
								}
								// Reached after a complete read; leaving the block here skips the
								// error log below.
								break parse;
							} catch (XmlPullParserException e) {
								error = e;
							} catch (IOException e) {
								error = e;
							}
							// Reached only after an XmlPullParserException or IOException; entries
							// already put stay in defaults and are still used below.
							Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", error);
						}
						ConfigContainer container;
						try {
							Date defaultsFetchTime = ConfigContainer.f;
							JSONArray experiments = new JSONArray();
							JSONObject metadata = new JSONObject();
							// The map becomes a JSONObject with one string member per default; an
							// empty map gives an empty object.
							JSONObject configs = new JSONObject(defaults);
							container = new ConfigContainer(configs, defaultsFetchTime, experiments, metadata);
						} catch (JSONException e) {
							// On this path no container is built, and the method returns without
							// passing anything on.
							Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
							Tasks.forResult(null);
							// The same instance as the success path; callers cannot tell from the
							// return value that the defaults were not processed.
							return (T) remoteConfig;
						}
						remoteConfig.f.c(container).q(Continuations.DISCARD);
						return (T) remoteConfig;
					}

				// 1 = analytics
				case 1:
					{
						// Double-checked locking on the static AnalyticsHolder.lock: the unlocked
						// check avoids locking once the instance exists, and the locked check
						// stops two threads from both creating it.
						if (AnalyticsHolder.instance == null) {
							synchronized (AnalyticsHolder.lock) {
								if (AnalyticsHolder.instance == null) {
									FirebaseInstance firebase = FirebaseInstance.getDefault();
									firebase.checkNotDeleted();
									// Built from the Firebase app's application context and kept
									// in a static field, so it outlives this component.
									AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebase.applicationContext);
								}
							}
						}
						FirebaseAnalytics analytics = AnalyticsHolder.instance;
						// Throws if the holder is still null, rather than handing null to the
						// caching provider.
						Intrinsics.checkNotNull(analytics);
						return (T) analytics;
					}

				// 2 = scheduleDao
				case 2:
					{
						MeetlyDB meetlyDB = applicationComponent.meetlyDbProvider.get();
						Intrinsics.checkNotNullParameter(meetlyDB, "meetlyDB");
						// The schedule DAO comes from meetingDao(); requireNonNull turns a null
						// result into a NullPointerException carrying the message below.
						ScheduleDao scheduleDao = meetlyDB.meetingDao();
						Objects.requireNonNull(scheduleDao, "Cannot return null from a non-@Nullable @Provides method");
						return (T) scheduleDao;
					}

				// 3 = meetlyDb
				case 3:
					{
						// Uses the Context from applicationContextModule, which
						// HiltBaseApplication builds around the application itself, so the
						// database is not tied to any activity.
						Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule);
						Intrinsics.checkNotNullParameter(context, "context");
						DatabaseCallback callback = new DatabaseCallback();
						// The database name is meetly-db; the callback is registered on the
						// builder, so it has to be added before build() is called.
						Database.Builder builder = DatabaseBuilders.newBuilder(context, MeetlyDB.class, "meetly-db");
						builder.addCallback(callback);
						return (T) builder.build();
					}

				// 4 = historyDao
				case 4:
					{
						MeetlyDB meetlyDB = applicationComponent.meetlyDbProvider.get();
						Intrinsics.checkNotNullParameter(meetlyDB, "meetlyDB");
						// Same path as case 2, through historyDao() on the same cached database.
						HistoryDao historyDao = meetlyDB.historyDao();
						Objects.requireNonNull(historyDao, "Cannot return null from a non-@Nullable @Provides method");
						return (T) historyDao;
					}

				default:
					throw new AssertionError(id);
			}
		}
	}

	/**
	 * A new one per retained builder call; parent of activity components and of view model
	 * builders, holding one cached ActivityRetainedLifecycle.
	 */
	public static final class ActivityRetainedComponent extends ActivityRetainedComponentBase {

		public final ActivityRetainedComponent selfComponent = this;

		public final ApplicationComponent applicationComponent;
		public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

		public ActivityRetainedComponent(
				ApplicationComponent applicationComponent,
				ConstructorMarker marker) {

			this.applicationComponent = applicationComponent;
			// DoubleCheck keeps one lifecycle per retained component, so repeated
			// getActivityRetainedLifecycle calls return the same object.
			this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(applicationComponent, this, 0));
		}

		@Override
		public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
			return activityRetainedLifecycleProvider.get();
		}

		@Override
		public ActivityComponentBuilder activityComponentBuilder() {
			// Passes this retained component down, so each activity component and its view model
			// builders link back to it.
			return new ActivityComponentBuilder(applicationComponent, selfComponent, null);
		}

		public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
			public ActivityRetainedSwitchingProvider(ApplicationComponent applicationComponent,
					ActivityRetainedComponent activityRetainedComponent,
					int id) {
			}

			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				// Each get() asks the Hilt factory for a new lifecycle object; the DoubleCheck
				// wrapper in the constructor is what makes it single per component.
				return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
			}
		}
	}

	/**
	 * Holds one plain provider per view model class; none is wrapped in DoubleCheck, so each get()
	 * builds a new view model and use case, while the DAOs underneath still come from the
	 * application's caches.
	 */
	public static final class ViewModelComponent extends ViewModelComponentBase {

		public final ViewModelComponent selfComponent = this;

		public final ApplicationComponent applicationComponent;
		public final ActivityRetainedComponent activityRetainedComponent;
		public Provider<MeetingAddScheduleViewModel> addScheduleViewModelProvider;
		public Provider<MeetingHistoryViewModel> historyViewModelProvider;
		public Provider<MeetingScheduleViewModel> scheduleViewModelProvider;
		public Provider<MeetingViewModel> meetingViewModelProvider;
		public Provider<OnboardingViewPagerViewModel> onboardingViewModelProvider;
		public Provider<ProfileViewModel> profileViewModelProvider;

		public ViewModelComponent(
				ApplicationComponent applicationComponent,
				ActivityRetainedComponent activityRetainedComponent, SavedStateHandle savedStateHandle, ConstructorMarker marker) {
			this.applicationComponent = applicationComponent;
			this.activityRetainedComponent = activityRetainedComponent;
			// For example, two calls to historyViewModelProvider.get() give two
			// MeetingHistoryViewModel objects that both hold the same HistoryDao.
			this.addScheduleViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent,
					activityRetainedComponent, this,
					0);
			this.historyViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent,
					activityRetainedComponent, this,
					1);
			this.scheduleViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent,
					activityRetainedComponent, this,
					2);
			this.meetingViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent,
					activityRetainedComponent, this,
					3);
			this.onboardingViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent,
					activityRetainedComponent, this,
					4);
			this.profileViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent,
					activityRetainedComponent, this,
					5);
		}

		/**
		 * The keys are fully qualified view model class names. They must match the key set in
		 * ActivityComponent.getHiltInternalFactoryFactory, or a view model cannot be looked up.
		 */
		@Override
		public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
			// Builds a new map on every call; the capacity of six matches the six put calls below.
			MapBuilder mapBuilder = MapBuilder.newMapBuilder(6);
			mapBuilder.put("dordeza.meetly.app.viewmodel.MeetingAddScheduleViewModel", addScheduleViewModelProvider);
			mapBuilder.put("dordeza.meetly.app.viewmodel.MeetingHistoryViewModel", historyViewModelProvider);
			mapBuilder.put("dordeza.meetly.app.viewmodel.MeetingScheduleViewModel", scheduleViewModelProvider);
			mapBuilder.put("dordeza.meetly.app.viewmodel.MeetingViewModel", meetingViewModelProvider);
			mapBuilder.put("dordeza.meetly.app.viewmodel.OnboardingViewPagerViewModel", onboardingViewModelProvider);
			mapBuilder.put("dordeza.meetly.app.viewmodel.ProfileViewModel", profileViewModelProvider);
			// The result cannot be modified.
			return mapBuilder.build();
		}

		public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
			/**
			 * Only this reference is kept; get() reaches the application's DAO providers through
			 * it.
			 */
			public final ViewModelComponent viewModelComponent;
			public final int id;

			public ViewModelSwitchingProvider(
					ApplicationComponent applicationComponent,
					ActivityRetainedComponent activityRetainedComponent,
					ViewModelComponent viewModelComponent, int id) {
				this.viewModelComponent = viewModelComponent;
				// Values 0 to 5 choose the view model in get(); any other id throws
				// AssertionError.
				this.id = id;
			}

			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				switch (id) {
					// Each case wraps the DAOs it needs in a new use case: schedule only, history
					// only, both, or none for onboarding.
					case 0:
						// MeetingAddScheduleViewModel 
						return (T) new MeetingAddScheduleViewModel(
								new AddScheduleUseCase(
										viewModelComponent.applicationComponent.scheduleDaoProvider
												.get()));

					case 1:
						// MeetingHistoryViewModel 
						return (T) new MeetingHistoryViewModel(
								new HistoryUseCase(
										viewModelComponent.applicationComponent.historyDaoProvider
												.get()));

					// Argument order follows each use case constructor: ScheduleUseCase takes
					// schedule then history, while ProfileUseCase takes history then schedule.
					case 2:
						// MeetingScheduleViewModel 
						return (T) new MeetingScheduleViewModel(
								new ScheduleUseCase(
										viewModelComponent.applicationComponent.scheduleDaoProvider
												.get(),
										viewModelComponent.applicationComponent.historyDaoProvider.get()));

					case 3:
						// MeetingViewModel 
						return (T) new MeetingViewModel(
								new MeetingUseCase(
										viewModelComponent.applicationComponent.historyDaoProvider
												.get()));

					case 4:
						// OnboardingViewPagerViewModel 
						Objects.requireNonNull(viewModelComponent);
						return (T) new OnboardingViewPagerViewModel(
								new OnboardingUseCase());

					case 5:
						// ProfileViewModel 
						return (T) new ProfileViewModel(
								new ProfileUseCase(
										viewModelComponent.applicationComponent.historyDaoProvider
												.get(),
										viewModelComponent.applicationComponent.scheduleDaoProvider.get()));

					default:
						throw new AssertionError(id);
				}
			}
		}
	}

	/**
	 * One per activity, created through ActivityComponentBuilder; keeps the activity for the
	 * session helpers its fragment components create, and injects MainActivity.
	 */
	public static final class ActivityComponent extends ActivityComponentBase {
		public final ActivityComponent selfComponent = this;

		public final ApplicationComponent applicationComponent;
		public final ActivityRetainedComponent activityRetainedComponent;
		public final Activity activity;

		public ActivityComponent(
				ApplicationComponent applicationComponent,
				ActivityRetainedComponent activityRetainedComponent, Activity activity, ConstructorMarker marker) {

			this.applicationComponent = applicationComponent;
			this.activityRetainedComponent = activityRetainedComponent;
			this.activity = activity;
		}

		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			// The Application comes from the same context module that the database recipe uses.
			Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent.applicationContextModule);
			ArrayList keys = new ArrayList<>(6);
			keys.add("dordeza.meetly.app.viewmodel.MeetingAddScheduleViewModel");
			keys.add("dordeza.meetly.app.viewmodel.MeetingHistoryViewModel");
			keys.add("dordeza.meetly.app.viewmodel.MeetingScheduleViewModel");
			keys.add("dordeza.meetly.app.viewmodel.MeetingViewModel");
			keys.add("dordeza.meetly.app.viewmodel.OnboardingViewPagerViewModel");
			keys.add("dordeza.meetly.app.viewmodel.ProfileViewModel");
			// With the six keys above the third branch runs, giving an unmodifiable HashSet; the
			// first two branches handle zero or one key.
			Set keySet = keys.isEmpty() ? Collections.emptySet()
					: keys.size() == 1 ? Collections.singleton(keys.get(0))
					: Collections.unmodifiableSet(new HashSet<>(keys));
			// A builder is passed rather than a finished component; its build() fails unless
			// savedStateHandle was set first, and each build gives a new ViewModelComponent.
			ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent, null);
			return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, viewModelComponentBuilder);
		}

		@Override
		public void apply(MainActivity mainActivity) {
			// Both values come from the application's cached providers, so MainActivity holds the
			// same remote config instance as Meetly; ActivityInjector calls this at most once per
			// activity.
			mainActivity.remoteConfig = applicationComponent.remoteConfigProvider.get();
			mainActivity.analytics = applicationComponent.analyticsProvider.get();
		}

		@Override
		public FragmentComponentBuilder fragmentComponentBuilder() {
			// Passes this component as the parent, so session helpers in fragments are bound to
			// this activity.
			return new FragmentComponentBuilder(applicationComponent, activityRetainedComponent, selfComponent, null);
		}
	}

	/**
	 * Field injection for each fragment type; analytics and remote config come from the
	 * application's caches, while SessionHelper, FirebaseAuth and the SharedUtils value are
	 * obtained again on each injection.
	 */
	public static final class FragmentComponent extends FragmentComponentBase {

		public final ApplicationComponent applicationComponent;
		public final ActivityComponent activityComponent;

		public FragmentComponent(
				ApplicationComponent applicationComponent,
				ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent, Fragment fragment) {
			this.applicationComponent = applicationComponent;
			this.activityComponent = activityComponent;
		}

		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			// Delegates to the activity, so fragments see the same six view model keys; each call
			// still builds a new factory.
			return activityComponent.getHiltInternalFactoryFactory();
		}

		@Override
		public void injectJoinMeetingFragment(JoinMeetingFragment fragment) {
			fragment.networkUtils = SharedUtils.provide();
			fragment.firebaseAnalytics = applicationComponent.analyticsProvider.get();
			fragment.meetingHandler = createSessionHelper();
		}

		@Override
		public void injectFragment(MeetingAddScheduleFragment fragment) {
			fragment.analytics = applicationComponent.analyticsProvider.get();
			fragment.meetingHandler = createSessionHelper();
		}

		@Override
		public void visit(MeetingHistoryFragment fragment) {
			fragment.networkUtils = SharedUtils.provide();
			fragment.firebaseAnalytics = applicationComponent.analyticsProvider.get();
			fragment.meetingHandler = createSessionHelper();
		}

		@Override
		public void injectOnboardingViewPagerFragment(OnboardingViewPagerFragment fragment) {
			fragment.firebaseAnalytics = applicationComponent.analyticsProvider.get();
		}

		@Override
		public void injectFragment(StartMeetingFragment fragment) {
			fragment.networkUtils = SharedUtils.provide();
			fragment.firebaseAnalytics = applicationComponent.analyticsProvider.get();
			fragment.meetingHandler = createSessionHelper();
		}

		@Override
		public void inject(CreateMeetingFragment fragment) {
			fragment.firebaseAnalytics = applicationComponent.analyticsProvider.get();
			fragment.meetingHandler = createSessionHelper();
		}

		@Override
		public void visit(ProfileFragment fragment) {
			fragment.networkUtils = SharedUtils.provide();
			fragment.analytics = applicationComponent.analyticsProvider.get();
		}

		@Override
		public void visit(MeetingFragment fragment) {
			fragment.networkUtils = SharedUtils.provide();
			fragment.firebaseAnalytics = applicationComponent.analyticsProvider.get();
			fragment.meetingHandler = createSessionHelper();
		}

		@Override
		public void visit(QuizFragment fragment) {
			fragment.firebaseAnalytics = applicationComponent.analyticsProvider.get();
		}

		@Override
		public void injectFragment(MeetingAddScheduleResultFragment fragment) {
			fragment.networkUtils = SharedUtils.provide();
			fragment.firebaseAnalytics = applicationComponent.analyticsProvider.get();
		}

		@Override
		public void injectMeetingScheduleFragment(MeetingScheduleFragment fragment) {
			fragment.networkUtils = SharedUtils.provide();
			fragment.firebaseAnalytics = applicationComponent.analyticsProvider.get();
			fragment.meetingHandler = createSessionHelper();
			// FirebaseAuth comes from its static getInstance rather than from a provider of this
			// graph; this is the only method here that sets firebaseAuth.
			fragment.firebaseAuth = FirebaseAuth.getInstance();
		}

		@Override
		public void visit(MeetingScheduleFragment fragment) {
			// Both entry points for MeetingScheduleFragment share one body, so a new field only
			// needs adding in injectMeetingScheduleFragment.
			injectMeetingScheduleFragment(fragment);
		}

		@Override
		public void injectFragment(MeetingFragment fragment) {
			// Delegates to visit(MeetingFragment), the single body for this fragment type.
			visit(fragment);
		}

		@Override
		public void inject(JoinMeetingFragment fragment) {
			// Delegates to injectJoinMeetingFragment, the single body for this fragment type.
			injectJoinMeetingFragment(fragment);
		}

		/**
		 * Builds a new SessionHelper on each call, bound to the owning activity and the cached
		 * remote config; nothing caches it, so two fragments never share one.
		 */
		public final SessionHelper createSessionHelper() {
			return new SessionHelper(activityComponent.activity,
					applicationComponent.remoteConfigProvider.get());
		}
	}

	public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
		public SavedStateHandle savedStateHandle;
		public final ApplicationComponent applicationComponent;
		public final ActivityRetainedComponent activityRetainedComponent;

		public ViewModelComponentBuilder(
				ApplicationComponent applicationComponent,
				ActivityRetainedComponent activityRetainedComponent, ConstructorMarker marker) {
			this.applicationComponent = applicationComponent;
			this.activityRetainedComponent = activityRetainedComponent;
		}

		@Override
		public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
			// Rejects null at once, so a bad handle fails here rather than in build().
			this.savedStateHandle = Preconditions.checkNotNull(handle);
			return this;
		}

		@Override
		public ViewModelComponent build() {
			// Fails if savedStateHandle(...) was never called; each successful build() makes a new
			// component with the same two parents.
			Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
			return new ViewModelComponent(applicationComponent, activityRetainedComponent, savedStateHandle, null);
		}
	}

	public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
		public Fragment fragment;
		public final ApplicationComponent applicationComponent;
		public final ActivityRetainedComponent activityRetainedComponent;
		public final ActivityComponent activityComponent;

		public FragmentComponentBuilder(
				ApplicationComponent applicationComponent,
				ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent,
				ConstructorMarker marker) {
			this.applicationComponent = applicationComponent;
			this.activityRetainedComponent = activityRetainedComponent;
			this.activityComponent = activityComponent;
		}

		@Override
		public FragmentComponentBuilder fragment(Fragment fragment) {
			// Rejects null at once; the fragment is required by build().
			this.fragment = Preconditions.checkNotNull(fragment);
			return this;
		}

		@Override
		public FragmentComponent build() {
			// Fails if fragment(...) was never called; each build() returns a new
			// FragmentComponent under the same activity component.
			Preconditions.checkBuilderRequirement(fragment, Fragment.class);
			return new FragmentComponent(applicationComponent, activityRetainedComponent, activityComponent, fragment);
		}
	}

	public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
		public Activity activity;
		public final ApplicationComponent applicationComponent;
		public final ActivityRetainedComponent activityRetainedComponent;

		public ActivityComponentBuilder(
				ApplicationComponent applicationComponent,
				ActivityRetainedComponent activityRetainedComponent, ConstructorMarker marker) {
			this.applicationComponent = applicationComponent;
			this.activityRetainedComponent = activityRetainedComponent;
		}

		@Override
		public ActivityComponentBuilder activity(Activity activity) {
			// Rejects null at once; the activity is later used by createSessionHelper in fragment
			// components.
			this.activity = Preconditions.checkNotNull(activity);
			return this;
		}

		@Override
		public ActivityComponent build() {
			// Fails if activity(...) was never called; each build() returns a new
			// ActivityComponent.
			Preconditions.checkBuilderRequirement(activity, Activity.class);
			return new ActivityComponent(applicationComponent, activityRetainedComponent, activity, null);
		}
	}

	/**
	 * Keeps only the application component reference.
	 */
	public static final class ServiceComponentBuilder implements ServiceBuilder {
		public final ApplicationComponent applicationComponent;

		public ServiceComponentBuilder(ApplicationComponent applicationComponent, ConstructorMarker marker) {
			this.applicationComponent = applicationComponent;
		}
	}
}
