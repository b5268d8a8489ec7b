// Stand-in for androidx.arch.core's ArchTaskExecutor under its shrunk name h.c.a.a.a: d is its
// I/O thread executor (hands on to ArchTaskExecutor.getIOThreadExecutor()).
package h.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public class a {
    public static final Executor d = ArchTaskExecutor.getIOThreadExecutor();
}
