package app.content.binder;

/**
 * A script to run in the page's web view.
 */
public final class ScriptPayload {
    private final String script;

    public ScriptPayload(String script) {
        this.script = script;
    }

    public String getScript() {
        return this.script;
    }
}
