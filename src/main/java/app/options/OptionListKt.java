package app.options;

import androidx.compose.runtime.Composer;

import app.ui.button.UiComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list of choices. Its restart lambda is ComposableContentHandler (case 4).
 */
public final class OptionListKt {
    private OptionListKt() {
    }

    /** One row per option, titled with the option's text; a tap hands the option to onSelected. */
    public static final void OptionList(List options, Function1 onSelected, Composer composer, int changed) {
        composer.startReplaceGroup(-1820452001);
        int size = options.size();
        for (int index = 0; index < size; index++) {
            Object option = options.get(index);
            composer.startReplaceGroup(-1820452101);
            boolean inputsChanged = composer.changedInstance(onSelected) | composer.changedInstance(option);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == n0.l_2.a) {
                onClick = new Select(onSelected, option);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceGroup();
            // Defaults bits 2 (modifier), 4 (subtitle), 0x10 (title colour), 0x20 (divider).
            UiComponentsKt.ListItem(String.valueOf(option), null, null, (Function0) onClick, 0L, false, composer, 0, 0x36);
        }
        composer.endReplaceGroup();
    }

    /** The tap on one option. */
    static final class Select implements Function0 {
        final Function1 onSelected;
        final Object option;

        Select(Function1 onSelected, Object option) {
            this.onSelected = onSelected;
            this.option = option;
        }

        @Override
        public final Object invoke() {
            this.onSelected.invoke(this.option);
            return Unit.INSTANCE;
        }
    }
}
