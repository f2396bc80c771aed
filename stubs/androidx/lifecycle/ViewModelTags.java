// Stand-in for lifecycle-viewmodel-ktx's access to ViewModel's package-private tag store (getTag / setTagIfAbsent), as viewModelScope uses it.
package androidx.lifecycle;

public final class ViewModelTags {
    public static <T> T getTag(ViewModel viewModel, String key) {
        return viewModel.getTag(key);
    }

    public static <T> T setTagIfAbsent(ViewModel viewModel, String key, T value) {
        return viewModel.setTagIfAbsent(key, value);
    }
}
