package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A link in text: drawn in the given colour; a tap opens the URL in the browser. */
public final class LinkSpan extends ClickableSpan {
    public final Context context;
    public final int color;
    public final String url;

    public LinkSpan(Context context, int color, String url) {
        this.context = context;
        this.color = color;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(color);
    }
}
