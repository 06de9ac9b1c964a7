package com.prototype.extraarmour.common.helper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class FileHelper {

    private static final String WINDOWS_FILE_SEPARATOR = "\\";
    private static final String UNIX_FILE_SEPARATOR = "/";
    private static final String EXTENSION_SEPARATOR = ".";

    /**
     * Removes the file extension from the file name
     *
     * @param path the file path
     * @return the file name without extension
     */
    public static String removeExtension(Path path) {
        // Only the last path element is examined. For example, "dir/a.b.json" gives "a.b".
        String fileName = path.getFileName().toString();
        int indexOfLastExtension = fileName.lastIndexOf(EXTENSION_SEPARATOR);
        int lastSeparatorPosWindows = fileName.lastIndexOf(WINDOWS_FILE_SEPARATOR);
        int lastSeparatorPosUnix = fileName.lastIndexOf(UNIX_FILE_SEPARATOR);
        int indexOfLastSeparator = Math.max(lastSeparatorPosWindows, lastSeparatorPosUnix);
        // A name whose only dot is the first character, such as ".hidden", yields an empty string.
        // A name without a dot is returned unchanged.
        if (indexOfLastExtension > indexOfLastSeparator) {
            return fileName.substring(0, indexOfLastExtension);
        }
        return fileName;
    }

    /**
     * Writes a file to a path.
     *
     * @param path    the file path
     * @param content the file content
     */
    public static void writeFile(Path path, String content) {
        try {
            // CREATE together with TRUNCATE_EXISTING replaces any previous content. Without
            // truncation, a shorter write would leave the old tail in the file.
            Files.write(path, content.getBytes(StandardCharsets.UTF_8), StandardOpenOption.WRITE, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
        } catch (IOException ex) {
            // IOException is rethrown unchecked, so callers are not forced to handle it and a
            // failure aborts the caller.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads a file from a path.
     *
     * @param path the file path
     * @return the file content
     */
    public static String readFile(Path path) {
        try {
            // The bytes are decoded as UTF-8, matching the encoding used by writeFile.
            return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Creates a new folder at the given path if it does not exist
     *
     * @param directory the path to the new directory
     * @return the path to the directory
     */
    public static Path createDirectories(Path directory) {
        // If the path already exists it is returned as is, even when it is a regular file rather
        // than a directory.
        if (Files.notExists(directory)) {
            try {
                return Files.createDirectories(directory);
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }
        return directory;
    }

    /**
     * Collects all matching file paths, keyed by file name without extension
     *
     * @param directory the base directory
     * @param matcher   the matcher the files must satisfy
     * @return {@link Map} containing file names and their path
     */
    public static Map<String, Path> findFiles(Path directory, PathMatcher matcher) {
        // try-with-resources closes the walk stream, which holds open directory handles.
        try (Stream<Path> stream = Files.walk(directory)) {
            return stream
                    .filter(path -> {
                        // Files.walk also yields the start directory and its subdirectories, and
                        // these are excluded here.
                        if (Files.isDirectory(path)) {
                            return false;
                        }
                        return matcher.matches(path);
                    })
                    .collect(Collectors.toMap(FileHelper::removeExtension,
                            Function.identity(),
                            (a, b) -> b,
                            HashMap::new)
                    );
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Gets all files with a given extension, including those in child directories.
     *
     * @param directory The directory to search.
     * @param extension The extension to look for (".txt", etc).
     * @return All files matching the given extension.
     */
    public static List<Path> getFiles(Path directory, String extension) {
        // The match is a case-sensitive suffix test on the whole path string. With "txt" and no
        // dot, a file named "atxt" would also match.
        return getFiles(directory, path -> !Files.isDirectory(path) && path.toString().endsWith(extension));
    }

    /**
     * Gets all paths matching a predicate, including those in child directories.
     *
     * @param directory The directory to search.
     * @param predicate The predicate to filter files.
     * @return All paths matching the given predicate.
     */
    public static List<Path> getFiles(Path directory, Predicate<? super Path> predicate) {
        // Unlike the extension overload, directories are kept unless the predicate rejects them.
        try (Stream<Path> stream = Files.walk(directory)) {
            return stream
                    .filter(predicate)
                    .collect(Collectors.toList());
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }
}
