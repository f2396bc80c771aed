// Stand-in for Google Mobile Ads internals: a file filter matching names against a pattern.
package com.google.android.gms.internal.ads;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public class be_2 implements FileFilter {
    private final Pattern pattern;

    public be_2(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File file) {
        return pattern.matcher(file.getName()).matches();
    }
}
