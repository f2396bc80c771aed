package app.callbacks;

/**
 * No members; this only joins the listed interfaces into one type.
 */
public abstract class BaseViewModelHolder implements lifecycle.ViewModelFactoryHolder.EntryPoint, components.GeneratedComponent{}
