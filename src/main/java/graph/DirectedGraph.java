package graph;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A directed graph data structure implementation with nodes being an arbitrary object
 *
 * @param <T> node type
 */
//有向图还支持拓扑排序算法
//该算法使用深度优先搜索（DFS)，先访问每个节点的后继节点，再将该节点加入结果序列
public final class DirectedGraph<T> {
    /**
     * Edge lists that clear hands back are taken again by obtainList.
     */
    public final Pool<ArrayList<T>> listPool = new SimplePool<>(10);

    /**
     * Maps each node to its outgoing edges; the value stays null until the node's first edge is
     * added.
     */
    public final SimpleArrayMap<T, ArrayList<T>> adjacency = new SimpleArrayMap<>();

    /**
     * topologicalSort returns this same list, so a later sort overwrites results a caller still
     * holds.
     */
    public final ArrayList<T> sortedNodes = new ArrayList<>();

    public final HashSet<T> visited = new HashSet<>();

    /**
     * Adds a new node to the graph
     *
     * @param node node to be added
     */
    public void addNode(T node) {
        if (!adjacency.containsKey(node)) {
            // Adding an existing node again keeps its edges.
            adjacency.put(node, null);
        }
    }

    /**
     * Returns true if any node has an edge pointing to the given node
     */
    public boolean hasIncoming(T node) {
        for (int index = 0, size = adjacency.size(); index < size; index++) {
            ArrayList<T> edges = adjacency.valueAt(index);
            if (edges != null && edges.contains(node)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a directed edge between given nodes. Both end points of the edge must be already in
     * the graph
     *
     * @param start dependency
     * @param end   dependent
     */
    public void addEdge(T start, T end) {
        if (!adjacency.containsKey(start) || !adjacency.containsKey(end)) {
            throw new IllegalArgumentException(
                    "All nodes must be present in the graph before being added as an edge");
        }
        ArrayList<T> neighbors = adjacency.get(start);
        if (neighbors == null) {
            neighbors = obtainList();
            adjacency.put(start, neighbors);
        }
        // A duplicate edge is stored twice; the sort still adds each node once.
        neighbors.add(end);
    }

    /**
     * Checks whether this graph contains the given node
     *
     * @param node node to check
     * @return If node was previously added, returns true
     */
    public boolean containsNode(T node) {
        return adjacency.containsKey(node);
    }


    /**
     * Returns the nodes that have an edge pointing to the given node, or null if there are none
     */
    public List<T> getPredecessors(T node) {
        ArrayList<T> result = null;
        for (int index = 0, size = adjacency.size(); index < size; index++) {
            ArrayList<T> edges = adjacency.valueAt(index);
            if (edges != null && edges.contains(node)) {
                if (result == null) {
                    result = new ArrayList<>();
                }
                result.add(adjacency.keyAt(index));
            }
        }
        return result;
    }

    public List getSuccessors(T node) {
        // Null for a node with no outgoing edges or not in the graph; otherwise the internal list
        // itself.
        return adjacency.get(node);
    }

    /**
     * Removes everything from the graph.
     */
    public void clear() {
        for (int i = 0, size = adjacency.size(); i < size; i++) {
            ArrayList<T> list = adjacency.valueAt(i);
            if (list != null) {
                // Lists return to the pool cleared, so a list a caller still holds from
                // getSuccessors is emptied.
                recycleList(list);
            }
        }
        adjacency.clear();
    }

    public final ArrayList<T> obtainList() {
        ArrayList<T> list = listPool.acquire();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }


    /**
     * Returns the nodes ordered so that each node comes after all nodes it has edges to
     */
    public ArrayList<T> topologicalSort() {
        sortedNodes.clear();
        visited.clear();
        for (int i = 0, size = adjacency.size(); i < size; i++) {
            // Every node is a start point, and finished nodes return at once. Example: edges a→b
            // and b→c give c, b, a.
            visitNode(adjacency.keyAt(i), sortedNodes, visited);
        }
        return sortedNodes;
    }


    public final void visitNode(T node, ArrayList<T> result, HashSet<T> visited) {
        // if result contains node, we've already traversed and added it
        // if visited contains node, we are still traversing it. This should not happen as we're
        // checking for cyclic dependency
        if (result.contains(node)) {
            return;
        }
        // visited holds only the current path, so meeting a node on it means a cycle.
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);
        ArrayList<T> edges = adjacency.get(node);
        if (edges != null) {
            for (int i = 0, size = edges.size(); i < size; i++) {
                visitNode(edges.get(i), result, visited);
            }
        }
        // Leaves the path before being added, so a later start point reaching it finds it in
        // result.
        visited.remove(node);
        result.add(node);
    }

    public final void recycleList(ArrayList<T> list) {
        list.clear();
        listPool.release(list);
    }

}
