package com.appdynamics.eumagent.runtime.settings;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * A crash: the exception, the thread, the used heap and the queued reports, written as a whole JSON
 * object (to the crash file, and as a beacon).
 */
public final class SendReportTask extends JsonRecord {
    private final Throwable error;
    private final String threadName;
    private final ReportQueue<QueuedReport> queue;
    private final long usedMemoryMegabytes;

    public SendReportTask(Throwable error, Thread thread, TimeMark time, ReportQueue<QueuedReport> queue, long usedMemoryMegabytes) {
        super("crash", time);
        this.error = error;
        this.threadName = thread.getName();
        this.queue = queue;
        this.usedMemoryMegabytes = usedMemoryMegabytes;
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.beginObject();
        writeCommonFields(writer);
        writer.name("thread").value(threadName);
        writer.name("exception").value(error.getClass().getName());
        writer.name("message").value(error.getMessage());
        writer.name("stack").beginArray();
        for (StackTraceElement element : error.getStackTrace()) {
            writer.value(element.toString());
        }
        writer.endArray();
        writer.name("usedMemory").value(usedMemoryMegabytes);
        writer.name("queued").value(queue.size());
        writer.endObject();
    }

    @Override
    public void writeTo(Writer out) {
        try {
            JsonWriter writer = new JsonWriter(out);
            writeTo(writer);
            writer.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
