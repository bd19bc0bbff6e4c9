package androidx.constraintlayout.core.state;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/** The rich-text tag handler of the notice screen: tags that Html does not know are left out. */
public final class NoticeTagHandler implements Html.TagHandler {

    public static final NoticeTagHandler INSTANCE = new NoticeTagHandler();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
