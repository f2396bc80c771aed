// Stand-in for kotpref: KotprefPreferences' editor (KotprefEditor), handing clear/apply on to the real SharedPreferences.Editor.
package preference;

import android.content.SharedPreferences;

public final class ModelPreferences {
    public static final class PrefsEditor {
        private final SharedPreferences.Editor editor;

        public PrefsEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public PrefsEditor clear() {
            editor.clear();
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
