package com.talrinia.common.ui;

import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.CirclePromptBackground;

/** The tap-target prompt's background in the given (dimmed) colour. */
public class DimmedPromptBackground extends CirclePromptBackground {
    public DimmedPromptBackground(int colour) {
        setColour(colour);
    }
}
