/*
 * Composes a bottom sheet drag handle as a single box layout node. It resolves a localized
 * description and creates or reuses the node, then applies the layout policy, composition locals,
 * key hash and modifier to it. Next it remembers an inset of 4 dp converted to pixels and a shape
 * state. Those, a semantics lambda carrying the description, and the caller's lambda go to
 * DragHandleLayout.content. The restart scope is given the same lambda and flags, so a later
 * recomposition re-runs this function with them.
 */
package unnamed;

import com.musicx8.app.R;

public abstract class BottomSheetDragHandleKt {

   /**
    * A 300-unit tween with the default easing curve, built once when the class is loaded and
    * shared by every caller.
    */
   public static final AnimSpec DragHandleAnimationSpec;

   static {
      DragHandleAnimationSpec = Checks.createTween(300, 2, EasingCurves.DEFAULT);
   }

   public static final void BottomSheetDragHandle(ComposableLambda onChanged, Composer composer, int flags) {
      composer.startGroup(1033612924);
      // The body runs when the composer allows it. The second argument is false only when flags &
      // 19 equals exactly 18, so flags 18 gives false and flags 2 gives true.
      if(composer.shouldCompose(flags & 1, (flags & 19) != 18)) {
         String description = MathFloat.getString(R.string.m3c_bottom_sheet_drag_handle_description, composer);
         HorizontalAlign alignment = Alignments.handleAlignment;
         AlignModifier modifier = new AlignModifier(alignment);
         LayoutPolicy policy = ButtonHelper.boxLayoutPolicy(Alignments.boxAlignment, false);
         int keyHash = CoroutineLauncher.currentKeyHash(composer);
         LocalValues locals = composer.currentLocals();
         ViewModelRef materialized = FontDefaults.materialize(composer, modifier);
         NodeFactory.INSTANCE.getClass();
         NodeConstructor constructor = NodeSetters.constructor;
         composer.startNode();
         // While inserting, a new node is built from the constructor; otherwise the node from the
         // earlier composition is reused, and both happen between startNode and endNode.
         if(composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdates.apply(NodeSetters.setPolicy, composer, policy);
         NodeUpdates.apply(NodeSetters.setLocals, composer, locals);
         KeyHashSetter hashSetter = NodeSetters.setKeyHash;
         // The key hash is written only on insertion or when it differs from the remembered value,
         // so an unchanged hash costs no node update.
         if(composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            ColumnReader.updateKeyHash(keyHash, composer, keyHash, hashSetter);
         }

         NodeUpdates.apply(NodeSetters.setModifier, composer, materialized);
         float handleSize = SheetDefaults.handleSize;
         LayoutShape shape = DragHandleLayout.shape;
         // Converts 4 dp to whole pixels with the current density, so a density of 2.5 yields
         // about 10 px.
         int insetPx = ((Density)composer.consume(LocalKeys.density)).toPixels(4.0F);
         boolean insetChanged = composer.changedInt(insetPx);
         Object inset = composer.rememberedValue();
         EmptyValue empty = ComposerDefaults.EMPTY;
         // EMPTY marks a slot with nothing remembered yet, so the inset is rebuilt on first
         // composition or whenever the pixel value changes.
         if(insetChanged || inset == empty) {
            inset = new HandleInset(insetPx);
            composer.updateRememberedValue(inset);
         }

         HandleInset handleInset = (HandleInset)inset;
         ComposableLambda semantics = LambdaFactory.composable(2059851063, new DescriptionSemantics(3, description), composer);
         ShapeSpec shapeSpec = ShapeDefaults.defaultShape;
         // The shape state is keyed on a constant false and the default shape spec, and is
         // recreated only when either key reports a change.
         boolean shapeChanged = composer.changedBoolean(false) | composer.changedObject(shapeSpec);
         Object shapeState = composer.rememberedValue();
         if(shapeChanged || shapeState == empty) {
            shapeState = new ShapeState(shapeSpec);
            composer.updateRememberedValue(shapeState);
         }

         DragHandleLayout.content(handleInset, semantics, (ShapeState)shapeState, null, false, onChanged, composer, 100663344);
         composer.endNode(true);
      } else {
         composer.skipToGroupEnd();
      }

      // A null scope means nothing will restart this group; otherwise the stored call reuses the
      // same lambda and flags.
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateBlock = new RestartCall(onChanged, flags, 9);
      }

   }
}
