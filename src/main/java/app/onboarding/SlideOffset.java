package app.onboarding;

import kotlin.jvm.functions.Function1;

public final class SlideOffset implements Function1 {
    public final int mode;
    public final int sign;

    public SlideOffset(int sign, int mode) {
        this.mode = mode;
        this.sign = sign;
    }

    // An eighth of the full size, signed by direction and by whether the content enters or leaves.
    @Override
    public final Object invoke(Object sizeArg) {
        // Integer division truncates toward zero. A size of 100 gives 12, or -12 for modes 1 and 3
        // and above, times sign. Sizes below 8 give 0.
        int size = ((Integer) sizeArg).intValue();
        switch (this.mode) {
            case 0:
                return Integer.valueOf((size / 8) * this.sign);
            case 1:
                return Integer.valueOf(((-size) / 8) * this.sign);
            case 2:
                return Integer.valueOf((size / 8) * this.sign);
            default:
                return Integer.valueOf(((-size) / 8) * this.sign);
        }
    }
}
