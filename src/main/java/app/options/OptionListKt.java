package app.options;

import app.ui.button.UiComponentsKt;

import java.util.List;

import kotlin.Unit;

/**
 * A list of choices. Its restart lambda is ComposableContentHandler (case 4).
 */
public final class OptionListKt {
    private OptionListKt() {
    }

    /** One row per option, titled with the option's text; a tap hands the option to onSelected. */
    public static final void OptionList(List options, o6.c_2 onSelected, n0.p_2 composer, int changed) {
        composer.Q(-1820452001);
        int size = options.size();
        for (int index = 0; index < size; index++) {
            Object option = options.get(index);
            composer.Q(-1820452101);
            boolean inputsChanged = composer.h(onSelected) | composer.h(option);
            Object onClick = composer.G();
            if (inputsChanged || onClick == n0.l_2.a) {
                onClick = new Select(onSelected, option);
                composer.a0(onClick);
            }
            composer.p(false);
            // Defaults bits 2 (modifier), 4 (subtitle), 0x10 (title colour), 0x20 (divider).
            UiComponentsKt.ListItem(String.valueOf(option), null, null, (o6.a_2) onClick, 0L, false, composer, 0, 0x36);
        }
        composer.p(false);
    }

    /** The tap on one option. */
    static final class Select implements o6.a_2 {
        final o6.c_2 onSelected;
        final Object option;

        Select(o6.c_2 onSelected, Object option) {
            this.onSelected = onSelected;
            this.option = option;
        }

        @Override
        public final Object b() {
            this.onSelected.k(this.option);
            return Unit.INSTANCE;
        }
    }
}
