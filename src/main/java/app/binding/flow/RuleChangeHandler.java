package app.binding.flow;

import java.util.regex.Pattern;

/** Search keywords as the thread search screens hold them: toPattern matches any one of them. */
public interface RuleChangeHandler {
    Pattern toPattern();
}
