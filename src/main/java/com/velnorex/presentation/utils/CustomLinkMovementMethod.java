package com.velnorex.presentation.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.velnorex.presentation.ui.listeners.OnLinkClickListener;

/**
 * Clase para controlar el movimiento en el caso de hacer click o touch sobre vínculos
 */

public class CustomLinkMovementMethod extends LinkMovementMethod {

    private OnLinkClickListener mListener;
    /**
     * Constructor, sirve para pasarle el listener del click en el botón
     * @param listener se pasa el listener del click en el botón
     */
    public CustomLinkMovementMethod(final OnLinkClickListener listener) {
        super();
        mListener = listener;
    }

    /**
     * Se hace override de onTouchEvent para interceptar las acciones de touch del usuario frente a
     * los links del texto
     * @param widget view que lanza el evento
     * @param buffer spannable del texto que queremos usar
     * @param event acción touch ejecutada por el usuario
     * @return siempre true, sin delegar en el comportamiento nativo de LinkMovementMethod
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only finger-up events are handled, so a tap opens the link once and drags do nothing.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // The touch point is turned into text layout coordinates by removing the padding and
            // adding the scroll.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            final Layout layout = widget.getLayout();
            // If the layout is not built yet, getLayout returns null.
            final int line = layout.getLineForVertical(y);
            final int off = layout.getOffsetForHorizontal(line, x);

            //Array de spans links
            final URLSpan[] link = buffer.getSpans(off, off, URLSpan.class); //Devuelve los link clickables que se encuentren en esa posicion

            //Si hay algún link en la posición marcada
            if (link.length != 0) {
                // Only the first span at the offset is used.
                final String url = link[0].getURL();
                // The "http" prefix check also covers "https". Other schemes, such as mailto, are
                // ignored.
                if (url.startsWith("https") || url.startsWith("http"))
                    mListener.onLinkClick(url);
            }
        }
        // Returning true every time consumes all touches, so the native link and selection
        // handling never runs.
        return true;
    }
}
