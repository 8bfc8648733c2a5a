/*
 * Lists and opens the files under a directory tree, naming each by its '/'-separated path below
 * the root.
 */
package app.text;

import bsh.ParserConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

class DirectorySource implements ResourceSource {

    private File dir;

    public DirectorySource(File dir) {
        this.dir = dir;
    }

    private void collect(File folder, String prefix, ArrayList<String> result) {
        for (File child : folder.listFiles()) {
            if (child.isDirectory()) {
                // Each level extends the prefix by '/' and the child's name, so file b inside
                // folder a is listed as the root prefix followed by /a/b.
                collect(child, prefix + "/" + child.getName(), result);
            } else {
                result.add(prefix + "/" + child.getName());
            }
        }
    }

    @Override
    public Iterable<String> list() {
        ArrayList<String> names = new ArrayList<String>();
        collect(this.dir, ParserConstants._ۖۥۘۗۙ(new char[0],new char[0]), names);
        return names;
    }

    @Override
    public void close() {}

    @Override
    public InputStream open(String src) throws FileNotFoundException {
        // Names are converted back to the platform separator and resolved relative to the root
        // directory.
        return new FileInputStream(new File(this.dir, src.replace('/', File.separatorChar)));
    }}
