/*
 * Runs a one-operation calculator on a single text display. Digit and dot buttons edit the text,
 * and evaluate turns it into a number when an operator, equals or percent is pressed. Each
 * operator button first evaluates what is shown and then appends its own sign, so the display
 * normally holds one pending operation and evaluate only splits one binary expression.
 * appendDecimalPoint uses the same operator search to find the operand being typed. Views are
 * fetched by id through findCachedView, which keeps them in viewCache after the first lookup.
 */
package lorrino.top.sioe.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.ViewIds;

public final class CalcActivity extends BaseActivity {
  /**
   * Maps resource ids to views for findCachedView; an entry is added on the first successful
   * lookup and never removed.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap();

  // Evaluates the single binary operation shown on the display, or drops a trailing operator
  @SuppressLint({"SetTextI18n"})
  private final void evaluate() {
    // Returning on an empty display avoids the error tip that the parse below would otherwise
    // raise.
    if(((TextView)this.findCachedView(ViewIds.tvCalc)).length() == 0) {
      return;
    }

    try {
      String expr = ((TextView)this.findCachedView(ViewIds.tvCalc)).getText().toString();
      List parts;
      // Operators are tried in the order ÷, ×, -, +, and the first one found decides the split, so
      // "-6÷3" splits at ÷ into "-6" and "3" and gives "-2.0".
      if(StringsKt.contains(expr, "÷", false)) {
        // A trailing sign means the right operand is still missing, so the sign is removed
        // instead: "5÷" becomes "5", and the operator button that called this then appends its own
        // sign.
        if(StringsKt.endsWith(expr, "÷", false)) {
          ((TextView)this.findCachedView(ViewIds.tvCalc)).setText(StringsKt.replace(expr, "÷", "", false));
        } else {
          // "6÷4" splits into "6" and "4" and shows "1.5"; float division by zero gives Infinity
          // or NaN rather than an exception.
          parts = StringsKt.split(expr, new String[]{"÷"}, false, 0);
          ((TextView)this.findCachedView(ViewIds.tvCalc)).setText((CharSequence)String.valueOf(Float.parseFloat((String)parts.get(0)) / Float.parseFloat((String)parts.get(1))));
        }

        return;
      }

      if(StringsKt.contains(expr, "×", false)) {
        if(StringsKt.endsWith(expr, "×", false)) {
          ((TextView)this.findCachedView(ViewIds.tvCalc)).setText(StringsKt.replace(expr, "×", "", false));
        } else {
          // Results go through String.valueOf(float), so whole results keep a fraction: "3×4"
          // shows "12.0".
          parts = StringsKt.split(expr, new String[]{"×"}, false, 0);
          ((TextView)this.findCachedView(ViewIds.tvCalc)).setText((CharSequence)String.valueOf(Float.parseFloat((String)parts.get(0)) * Float.parseFloat((String)parts.get(1))));
        }

        return;
      }

      // A leading minus is the sign of a negative left operand, so only a later one is the operator.
      int minus = expr.lastIndexOf("-");
      // With "-3-2", lastIndexOf gives 2, so the left operand is "-3", the right is "2" and the
      // display shows "-5.0"; a lone "-5.0" has its only minus at 0 and falls through to the +
      // check.
      if(minus > 0) {
        // Cutting at the last minus drops only the trailing sign and keeps a leading one: "-5.0-"
        // becomes "-5.0", where replacing every minus would also strip the sign.
        if(StringsKt.endsWith(expr, "-", false)) {
          ((TextView)this.findCachedView(ViewIds.tvCalc)).setText(expr.substring(0, minus));
        } else {
          ((TextView)this.findCachedView(ViewIds.tvCalc)).setText((CharSequence)String.valueOf(Float.parseFloat(expr.substring(0, minus)) - Float.parseFloat(expr.substring(minus + 1))));
        }

        return;
      }

      if(StringsKt.contains(expr, "+", false)) {
        if(StringsKt.endsWith(expr, "+", false)) {
          ((TextView)this.findCachedView(ViewIds.tvCalc)).setText(StringsKt.replace(expr, "+", "", false));
        } else {
          // Same split as for ÷ and ×: "2.5+1" shows "3.5".
          parts = StringsKt.split(expr, new String[]{"+"}, false, 0);
          ((TextView)this.findCachedView(ViewIds.tvCalc)).setText((CharSequence)String.valueOf(Float.parseFloat((String)parts.get(0)) + Float.parseFloat((String)parts.get(1))));
        }
      }
    } catch (Exception e) {
      // A parse failure leaves the display as it was and shows a tip on the top bar.
      this.showTip((QMUITopBarLayout)this.findCachedView(ViewIds.topBar), "操作异常");
    }

  }

  private static final void closeActivity(CalcActivity activity, View v) {
    // Handler for the top bar's back button set up in initViews.
    activity.finish();
  }

  /**
   * Dispatches on which button v is, comparing it by identity with the cached views; clear and
   * delete edit the text, digits append their label, and operators evaluate first.
   */
  public final void calcBtnClick(View v) {
    if(v == this.findCachedView(ViewIds.btnClear)) {
      ((TextView)this.findCachedView(ViewIds.tvCalc)).setText((CharSequence)"");
    } else if(v == this.findCachedView(ViewIds.btnDelete)) {
      // With one character or none the display is simply emptied.
      if(((TextView)this.findCachedView(ViewIds.tvCalc)).length() > 1) {
        ((TextView)this.findCachedView(ViewIds.tvCalc)).setText(((TextView)this.findCachedView(ViewIds.tvCalc)).getText().subSequence(0, ((TextView)this.findCachedView(ViewIds.tvCalc)).length() - 1));
      } else {
        ((TextView)this.findCachedView(ViewIds.tvCalc)).setText((CharSequence)"");
      }

      ((ScrollView)this.findCachedView(ViewIds.scrollCalc)).post(() -> {
        // Posted so the scroll to the bottom runs after this handler has changed the text.
        scrollAfterDelete(CalcActivity.this);
      });
    } else if(!(v == this.findCachedView(ViewIds.btn0) || v == this.findCachedView(ViewIds.btn1) || v == this.findCachedView(ViewIds.btn2) || v == this.findCachedView(ViewIds.btn3) || v == this.findCachedView(ViewIds.btn4) || v == this.findCachedView(ViewIds.btn5) || v == this.findCachedView(ViewIds.btn6) || v == this.findCachedView(ViewIds.btn7) || v == this.findCachedView(ViewIds.btn8) || v == this.findCachedView(ViewIds.btn9) || v == this.findCachedView(ViewIds.btn0))) {
      if(v == this.findCachedView(ViewIds.btnDot)) {
        // The dot has its own rule so each operand gets at most one decimal point.
        this.appendDecimalPoint();
      } else {
        if(v == this.findCachedView(ViewIds.btnPercent)) {
          if(((TextView)this.findCachedView(ViewIds.tvCalc)).length() > 0) {
            // Percent collapses any pending operation first, then divides by 100: "2+3" becomes
            // "5.0" and then "0.05", while "50" becomes "0.5".
            this.evaluate();
            String expr = ((TextView)this.findCachedView(ViewIds.tvCalc)).getText().toString();
            try {
              float percentNumber = Float.parseFloat(expr) / 100f;
              ((TextView)this.findCachedView(ViewIds.tvCalc)).setText((CharSequence)String.valueOf(percentNumber));
            } catch (NumberFormatException e) {
              // evaluate could not parse the display either: it has shown its tip and left the text.
            }
          }

          return;
        }

        if(v == this.findCachedView(ViewIds.btnDiv)) {
          // Operators are ignored on an empty display, so an operator cannot be the first
          // character typed; a leading minus comes from a negative result.
          if(((TextView)this.findCachedView(ViewIds.tvCalc)).length() <= 0) {
            return;
          }

          // Evaluating before appending means "2+3" then ÷ shows "5.0÷", and "5+" then ÷ shows
          // "5÷" because the trailing + is stripped.
          this.evaluate();
          ((TextView)this.findCachedView(ViewIds.tvCalc)).append((CharSequence)"÷");
        } else if(v == this.findCachedView(ViewIds.btnMul)) {
          if(((TextView)this.findCachedView(ViewIds.tvCalc)).length() <= 0) {
            return;
          }

          this.evaluate();
          ((TextView)this.findCachedView(ViewIds.tvCalc)).append((CharSequence)"×");
        } else if(v == this.findCachedView(ViewIds.btnSub)) {
          if(((TextView)this.findCachedView(ViewIds.tvCalc)).length() <= 0) {
            return;
          }

          this.evaluate();
          ((TextView)this.findCachedView(ViewIds.tvCalc)).append((CharSequence)"-");
        } else {
          // Buttons matched by none of the checks above end here; equals only evaluates and
          // appends nothing.
          if(v != this.findCachedView(ViewIds.btnAdd)) {
            if(v == this.findCachedView(ViewIds.btnEqual)) {
              this.evaluate();
            }

            return;
          }

          if(((TextView)this.findCachedView(ViewIds.tvCalc)).length() <= 0) {
            return;
          }

          this.evaluate();
          ((TextView)this.findCachedView(ViewIds.tvCalc)).append((CharSequence)"+");
        }
      }
    } else {
      ((TextView)this.findCachedView(ViewIds.tvCalc)).append((CharSequence)((QMUIAlphaTextView)v).getText().toString());
      ((ScrollView)this.findCachedView(ViewIds.scrollCalc)).post(() -> {
        // Scrolls to the bottom after the appended digit, as after a delete.
        scrollAfterAppend(CalcActivity.this);
      });
    }

  }

  /**
   * Adds a dot only to the operand being typed, which is the part after the current operator or
   * the whole text when there is none, and only if that operand has no dot yet.
   */
  private final void appendDecimalPoint() {
    // On an empty display the dot starts a number as "0.".
    if(((TextView)this.findCachedView(ViewIds.tvCalc)).length() == 0) {
      ((TextView)this.findCachedView(ViewIds.tvCalc)).setText((CharSequence)"0.");
    } else {
      try {
        String expr = ((TextView)this.findCachedView(ViewIds.tvCalc)).getText().toString();
        String tmp;
        List parts;
        if(StringsKt.contains(expr, "÷", false)) {
          // Right after an operator no dot is added: "3÷" stays "3÷".
          if(StringsKt.endsWith(expr, "÷", false)) {
            return;
          }

          parts = StringsKt.split(expr, new String[]{"÷"}, false, 0);
          tmp = (String)parts.get(1);
          // Only the right operand is checked, so "1.5÷2" still accepts a dot and becomes
          // "1.5÷2.".
          if(StringsKt.contains(tmp, ".", false)) {
            return;
          }

          ((TextView)this.findCachedView(ViewIds.tvCalc)).append((CharSequence)".");
        } else {
          if(StringsKt.contains(expr, "×", false)) {
            if(StringsKt.endsWith(expr, "×", false)) {
              return;
            }

            parts = StringsKt.split(expr, new String[]{"×"}, false, 0);
            tmp = (String)parts.get(1);
            if(StringsKt.contains(tmp, ".", false)) {
              return;
            }

            ((TextView)this.findCachedView(ViewIds.tvCalc)).append((CharSequence)".");
          } else {
            // As in evaluate, a leading minus is a sign and not the operator.
            if(expr.lastIndexOf("-") > 0) {
              if(StringsKt.endsWith(expr, "-", false)) {
                return;
              }

              // The right operand is everything after the last minus: for "-1.5-2" that is "2", so
              // a dot is added.
              tmp = expr.substring(expr.lastIndexOf("-") + 1);
              if(StringsKt.contains(tmp, ".", false)) {
                return;
              }

              ((TextView)this.findCachedView(ViewIds.tvCalc)).append((CharSequence)".");
            } else {
              if(StringsKt.contains(expr, "+", false)) {
                if(StringsKt.endsWith(expr, "+", false)) {
                  return;
                }

                parts = StringsKt.split(expr, new String[]{"+"}, false, 0);
                tmp = (String)parts.get(1);
                if(StringsKt.contains(tmp, ".", false)) {
                  return;
                }

                ((TextView)this.findCachedView(ViewIds.tvCalc)).append((CharSequence)".");
              } else {
                // With no operator the whole display is one number, so "12.0" takes no second dot.
                if(StringsKt.contains(expr, ".", false)) {
                  return;
                }

                ((TextView)this.findCachedView(ViewIds.tvCalc)).append((CharSequence)".");
              }
            }
          }
        }
      } catch (Exception e) {
        // A failure leaves the text unchanged and shows the same tip as evaluate.
        this.showTip((QMUITopBarLayout)this.findCachedView(ViewIds.topBar), "操作异常");
      }

    }
  }

  /**
   * Both scroll helpers move the ScrollView to its end so the last characters of a long expression
   * stay in view.
   */
  private static final void scrollAfterDelete(CalcActivity activity) {
    ((ScrollView)activity.findCachedView(ViewIds.scrollCalc)).fullScroll(View.FOCUS_DOWN);
  }

  private static final void scrollAfterAppend(CalcActivity activity) {
    ((ScrollView)activity.findCachedView(ViewIds.scrollCalc)).fullScroll(View.FOCUS_DOWN);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_calc;
  }

  @Override
  protected void initViews() {
    ((QMUITopBarLayout)this.findCachedView(ViewIds.topBar)).setTitle("益智算数");
    ((QMUITopBarLayout)this.findCachedView(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener((v) -> {
      closeActivity(CalcActivity.this, v);
    });
  }

  /**
   * Returns the cached view for id or looks it up with findViewById; a null result is not cached,
   * so a missing id is looked up again on every call and yields null.
   */
  public View findCachedView(int id) {
    View view = this.viewCache.get(id);
    if(view == null) {
      view = this.findViewById(id);
      if(view != null) {
        this.viewCache.put(id, view);
      }
    }

    return view;
  }
}
