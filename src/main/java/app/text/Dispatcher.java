package app.text;

import java.util.concurrent.ExecutorService;

/**
 * The dictionary a message is answered from, with the executor its later work runs on.
 */
public class Dispatcher implements ProcessingProvider {

    private ExecutorService executor;
    private ValueSource source;

    public Dispatcher(ExecutorService executor) {
        this.executor = executor;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public void setExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public ValueSource getSource() {
        return source;
    }

    public void setSource(ValueSource source) {
        this.source = source;
    }
}
