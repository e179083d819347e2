// Copies the source roots into one folder for the compilers, leaving out the files that
// build-excludes.txt lists (one path a line, relative to the repo root, then "  # reason").
//
//   java src/build/SourceFilter.java EXCLUDES OUT ROOT [ROOT ...]
//
// Only changed files are copied, and files no longer wanted are deleted from OUT, so that
// kotlinc and javac see exactly the sources of the build.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class SourceFilter {
    public static void main(String[] args) throws IOException {
        Path excludesFile = Path.of(args[0]);
        Path out = Path.of(args[1]);
        Path base = excludesFile.toAbsolutePath().getParent();
        Set<Path> excluded = new HashSet<>();
        if (Files.exists(excludesFile)) {
            for (String line : Files.readAllLines(excludesFile)) {
                String s = line.strip();
                if (s.isEmpty() || s.startsWith("#")) continue;
                int hash = s.indexOf('#');
                if (hash >= 0) s = s.substring(0, hash).strip();
                excluded.add(base.resolve(s).normalize());
            }
        }
        Set<Path> wanted = new HashSet<>();
        int copied = 0;
        for (int i = 2; i < args.length; i++) {
            Path root = Path.of(args[i]).toAbsolutePath().normalize();
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) {
                files = s.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path f : files) {
                if (excluded.contains(f)) continue;
                Path dst = out.resolve(root.relativize(f).toString());
                wanted.add(dst);
                if (Files.exists(dst) && Files.size(dst) == Files.size(f)
                        && Arrays.equals(Files.readAllBytes(dst), Files.readAllBytes(f))) continue;
                Files.createDirectories(dst.getParent());
                Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
                copied++;
            }
        }
        int deleted = 0;
        if (Files.isDirectory(out)) {
            List<Path> old;
            try (Stream<Path> s = Files.walk(out)) {
                old = s.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path f : old) if (!wanted.contains(f)) { Files.delete(f); deleted++; }
        }
        System.out.println("[sources] " + wanted.size() + " files, " + copied + " copied, " + deleted + " removed, "
                + excluded.size() + " excluded");
    }
}
