// Stand-in for Brigadier's CommandDispatcher, with its node, context and suggestions types.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", true);

    public void register(Node<S> node) {
        root.then(node);
    }

    public int execute(String input, S source) {
        Map<String, String> words = new HashMap<>();
        Node<S> node = walk(input.split(" "), source, words);
        // Throws IllegalArgumentException, unlike Brigadier, which throws its checked
        // CommandSyntaxException.
        if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return node.command.applyAsInt(new Context<>(source, words));
    }

    public List<String> getCompletionSuggestions(String input, S source) {
        String[] typed = input.split(" ", -1);
        Map<String, String> words = new HashMap<>();
        Node<S> node = walk(Arrays.copyOf(typed, typed.length - 1), source, words);
        Suggestions suggestions = new Suggestions(typed[typed.length - 1], new ArrayList<>());
        for (Node<S> child : node.children) {
            if (!child.requirement.test(source)) continue;
            if (child.literal && child.name.startsWith(suggestions.word())) suggestions.list().add(child.name);
            if (child.suggester != null) child.suggester.accept(new Context<>(source, words), suggestions);
        }
        return suggestions.list();
    }

    private Node<S> walk(String[] typed, S source, Map<String, String> words) {
        Node<S> node = root;
        for (String word : typed) {
            // The first permitted child in registration order takes the word, and an argument
            // child takes any word, unlike Brigadier, which prefers a matching literal and parses
            // arguments by type.
            node = node.children.stream()
                .filter(child -> child.requirement.test(source) && (!child.literal || child.name.equals(word)))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown or forbidden: " + word));
            if (!node.literal) words.put(node.name, word);
        }
        return node;
    }

    public static class Node<S> {
        private final String name;
        private final boolean literal;
        private final List<Node<S>> children = new ArrayList<>();
        private Predicate<S> requirement = source -> true;
        private ToIntFunction<Context<S>> command;
        private BiConsumer<Context<S>, Suggestions> suggester;

        public Node(String name, boolean literal) {
            this.name = name;
            this.literal = literal;
        }

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }

        public Node<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }

        public Node<S> executes(ToIntFunction<Context<S>> command) {
            this.command = command;
            return this;
        }

        public Node<S> suggests(BiConsumer<Context<S>, Suggestions> suggester) {
            this.suggester = suggester;
            return this;
        }
    }

    public record Context<S>(S source, Map<String, String> words) {
        public S getSource() {
            return source;
        }
    }

    public record Suggestions(String word, List<String> list) {
    }
}
