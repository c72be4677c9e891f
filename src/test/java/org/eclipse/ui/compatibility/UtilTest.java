/*
 * Tests two helper utilities on live SWT widgets. One sets up a label provider and tooltip support
 * on a table viewer, and the other sets a comparator on a tree selection dialog; each test builds
 * the widget, supplies input, then checks the text shown.
 */
package org.eclipse.ui.compatibility;

import static org.junit.Assert.*;

import org.eclipse.jface.viewers.*;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.junit.Test;

public class UtilTest {

	@Test
	public void tableShowsTextAndStringToolTip() {
		Shell shell = new Shell();
		TableViewer viewer = new TableViewer(shell);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		MethodMappingParameterStyleUtil.setLabelProvider(viewer);
		ColumnViewerToolTipSupportUtil.enableToolTip(viewer);
		viewer.setInput(new Object[] { "abc", 7 });
		Table table = viewer.getTable();
		table.setSize(200, 100);
		assertEquals("7", table.getItem(1).getText());
		// Non-string elements such as the Integer 7 get no tooltip.
		assertNull(((ColumnLabelProvider) viewer.getLabelProvider()).getToolTipText(7));
		Event hover = new Event();
		// Point (5,5) lies inside the first row, whose element is "abc".
		hover.x = hover.y = 5;
		table.notifyListeners(SWT.MouseHover, hover);
		assertEquals("abc", ((CLabel) shell.getShells()[0].getChildren()[0]).getText());
	}

	@Test
	public void dialogTreeSortedByLabel() {
		ElementTreeSelectionDialog dlg = new ElementTreeSelectionDialog(null, new LabelProvider() {
			public String getText(Object e) {
				return (String) ((TreeNode) e).getValue();
			}
		}, new TreeNodeContentProvider());
		// The input is given as b then a, so finding "a" first proves the tree was sorted rather
		// than kept in input order.
		dlg.setInput(new TreeNode[] { new TreeNode("b"), new TreeNode("a") });
		ElementTreeSelectionDialogUtil.setCompartator(dlg);
		dlg.create();
		Composite area = (Composite) ((Composite) dlg.getShell().getChildren()[0]).getChildren()[0];
		assertEquals("a", ((Tree) area.getChildren()[1]).getItem(0).getText());
	}
}
