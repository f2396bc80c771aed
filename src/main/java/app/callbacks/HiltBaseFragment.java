package app.callbacks;

/**
 * No members; this only joins the listed interfaces into one type.
 */
public abstract class HiltBaseFragment implements singleton.SingletonEntryPoint, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, components.GeneratedComponent{}
