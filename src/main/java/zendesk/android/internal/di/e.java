package zendesk.android.internal.di;

/** @noinspection ALL*/
public final class e {}
