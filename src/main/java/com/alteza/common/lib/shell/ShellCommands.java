/*
 * Runs a list of commands through one sh or su process and gathers the exit code, standard output
 * and standard error into a ShellResult. The error stream is read on an extra thread while the
 * output is read on the caller's thread. Because both pipes are drained at once, the process does
 * not stall on a full pipe while the other is being read.
 */
package com.alteza.common.lib.shell;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShellCommands {

    public final Shell shell = new Shell();

    public static class Shell {

        /**
         * Runs the commands in one shell (su when root, else sh) and waits for it to end.
         */
        public ShellResult run(String[] commands, boolean root) {
            try {
                final Process process = Runtime.getRuntime().exec(root ? "su" : "sh");
                DataOutputStream os = new DataOutputStream(process.getOutputStream());
                for (String command : commands) {
                    // Each command goes out as UTF-8 followed by a newline; the exit written after
                    // the loop ends the shell once the commands are done.
                    os.write(command.getBytes("UTF-8"));
                    os.writeBytes("\n");
                }
                os.writeBytes("exit\n");
                os.flush();
                // Closing stdin also gives the shell end of input.
                os.close();
                final ByteArrayOutputStream err = new ByteArrayOutputStream();
                Thread errReader = new Thread() {
                    @Override
                    public void run() {
                        copy(process.getErrorStream(), err);
                    }
                };
                errReader.start();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                copy(process.getInputStream(), out);
                int exitCode = process.waitFor();
                // Waits for the error copy to finish before err is read.
                errReader.join();
                return new ShellResult(exitCode, out.toString("UTF-8"), err.toString("UTF-8"));
            } catch (Exception e) {
                // Any failure, including a shell that cannot start or an interrupt, gives exit
                // code -1, empty output, and the message as stderr, which is "null" when the
                // exception has no message.
                return new ShellResult(-1, "", String.valueOf(e.getMessage()));
            }
        }

        private static void copy(InputStream in, ByteArrayOutputStream out) {
            byte[] buffer = new byte[4096];
            int n;
            try {
                while ((n = in.read(buffer)) != -1) {
                    // A read error ends the copy and keeps what was gathered so far.
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // the process went away
            }
        }
    }
}
