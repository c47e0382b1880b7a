/*
 * Shell.run returns -1 here, with the exception message as stderr, when the run itself failed.
 */
package com.alteza.common.lib.shell;

public class ShellResult {

    public final int exitCode;

    public final String stdout;

    public final String stderr;

    public ShellResult(int exitCode, String stdout, String stderr) {
        this.exitCode = exitCode;
        this.stdout = stdout;
        this.stderr = stderr;
    }
}
