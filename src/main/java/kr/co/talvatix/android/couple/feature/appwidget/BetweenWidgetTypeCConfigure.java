package kr.co.talvatix.android.couple.feature.appwidget;

public class BetweenWidgetTypeCConfigure extends BetweenWidgetConfigure {

    @Override
    public int getLayoutId() {
        // Uses the same layout resource as BetweenWidgetTypeCProvider, so the configure screen and
        // the widget stay visually in step.
        return 2130903318;
    }

}
