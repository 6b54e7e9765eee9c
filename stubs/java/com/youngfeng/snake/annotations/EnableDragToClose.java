// Stand-in for Snake's @EnableDragToClose (com.youngfeng.snake): the app marks its activities with it; nothing in
// the app turns Snake on (no Snake.init or Snake.host), so the mark has no effect here.
package com.youngfeng.snake.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface EnableDragToClose {
}
