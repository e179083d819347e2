/*
 * Accepts a file when its bare name, not its path, matches the whole pattern; CpuBoundExecutor
 * uses it to pick out CPU entries.
 */
package app.concurrent;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FileFilter {
    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override public boolean accept(File pathname) {
        return pattern.matcher(pathname.getName()).matches();
    }
}
